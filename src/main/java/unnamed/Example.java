/*
 * Runs a source's whole chain once, the way the reader app would: list, search, chapters and
 * pages. Each step feeds the next: the search's first comic supplies the chapter request, and that
 * comic's first chapter supplies the page request. So every step after the search needs at least
 * one item from the step before it.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Does the reader app's part against the site at the base URL given as the first argument: shows
 * the filter's options, popular page 1, a search sorted by "Title Descending", the chapters of its
 * first result and the image URLs of that comic's first chapter.
 */
public final class Example {
   public static void main(String[] args) throws Exception {
      // args[0] is required; without an argument this throws ArrayIndexOutOfBoundsException.
      ComicSource source = new ComicSource(args[0]);
      FilterList filters = source.getFilterList();
      // Index 0 is the SortFilter, the only filter getFilterList creates.
      SortFilter sort = (SortFilter)filters.getList().get(0);
      System.out.println("Sort options: " + Arrays.toString(sort.getValues()));
      print("Popular, page 1:", source.getPopularManga(1));

      // The user picks an option: the app sets its index as the filter's state.
      sort.setState(Integer.valueOf(Arrays.asList(sort.getValues()).indexOf("Title Descending")));
      // The same FilterList is passed, so the state set above is what searchMangaRequest reads,
      // and the empty query is still sent as title.
      MangasPage found = source.getSearchManga(1, "", filters);
      print("Search sorted by Title Descending, page 1:", found);

      // Throws IndexOutOfBoundsException if the search found nothing.
      SManga comic = (SManga)found.getMangas().get(0);
      List chapters = source.getChapterList(comic);
      System.out.println("Chapters of " + comic.getTitle() + ":");
      Iterator iterator = chapters.iterator();

      while(iterator.hasNext()) {
         SChapter chapter = (SChapter)iterator.next();
         System.out.println("  " + chapter.getName() + "  " + chapter.getUrl());
      }

      SChapter first = (SChapter)chapters.get(0);
      System.out.println("Images of " + first.getName() + ":");
      iterator = source.getPageList(first).iterator();

      while(iterator.hasNext()) {
         Page page = (Page)iterator.next();
         System.out.println("  " + page.getIndex() + "  " + page.getImageUrl());
      }
   }

   private static void print(String heading, MangasPage page) {
      System.out.println(heading);
      Iterator iterator = page.getMangas().iterator();

      while(iterator.hasNext()) {
         SManga manga = (SManga)iterator.next();
         System.out.println("  " + manga.getTitle() + " (" + manga.getUrl() + ")");
      }

      // Shows the rule that an empty page ends paging.
      System.out.println("  next page: " + page.getHasNextPage());
   }
}
