/*
 * It has no value equality, unlike the app's data class.
 */
package eu.kanade.tachiyomi.source.model;

import java.util.List;

/**
 * Plain stand-in for the reader app's page of a comic list.
 */
public final class MangasPage {
   private final List mangas;
   private final boolean hasNextPage;

   public MangasPage(List mangas, boolean hasNextPage) {
      this.mangas = mangas;
      this.hasNextPage = hasNextPage;
   }

   public final List getMangas() {
      return this.mangas;
   }

   public final boolean getHasNextPage() {
      return this.hasNextPage;
   }
}
