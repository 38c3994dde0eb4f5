/*
 * Keeps only url and name; the app's SChapter has more fields.
 */
package eu.kanade.tachiyomi.source.model;

/**
 * Plain stand-in for the reader app's chapter entry: the source sets its url and name.
 */
public final class SChapter {
   public static final Companion Companion = new Companion();
   private String url;
   private String name;

   private SChapter() {
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public static final class Companion {
      private Companion() {
      }

      public final SChapter create() {
         return new SChapter();
      }
   }
}
