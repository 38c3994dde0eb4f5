/*
 * The url argument is dropped, though the app's Page keeps it.
 */
package eu.kanade.tachiyomi.source.model;

/**
 * Plain stand-in for the reader app's page of a chapter.
 */
public final class Page {
   private final int index;
   private final String imageUrl;

   public Page(int index, String url, String imageUrl) {
      this.index = index;
      this.imageUrl = imageUrl;
   }

   public final int getIndex() {
      return this.index;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }
}
