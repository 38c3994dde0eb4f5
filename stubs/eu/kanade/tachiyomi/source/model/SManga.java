/*
 * Keeps only url and title; the app's SManga has more fields.
 */
package eu.kanade.tachiyomi.source.model;

/**
 * Plain stand-in for the reader app's comic entry: the source sets its url and title.
 */
public final class SManga {
   public static final Companion Companion = new Companion();
   private String url;
   private String title;

   private SManga() {
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public static final class Companion {
      private Companion() {
      }

      public final SManga create() {
         return new SManga();
      }
   }
}
