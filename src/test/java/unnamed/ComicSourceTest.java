/*
 * Runs ComicSource against a ComicSite started once for the class and stopped after all tests. The
 * tests check the popular list and its paging, the JSON body and sort order of a search, the ids
 * kept in chapter urls, and the order of page images. They share one site and one source, and each
 * builds its own requests from a fresh filter list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import comicsite.ComicSite;

import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ComicSourceTest {
   private static ComicSite site;
   private static ComicSource source;

   @BeforeClass
   public static void start() throws Exception {
      site = new ComicSite(0);
      source = new ComicSource(site.getBaseUrl());
   }

   @AfterClass
   public static void stop() {
      site.stop();
   }

   /**
    * Collects the titles in page order, so assertions check order as well as membership.
    */
   private static List titles(MangasPage page) {
      List titles = new ArrayList();
      for (Object manga : page.getMangas()) {
         titles.add(((SManga)manga).getTitle());
      }
      return titles;
   }

   @Test
   public void popularPagesThroughTheCatalogue() throws Exception {
      MangasPage first = source.getPopularManga(1);
      assertEquals(List.of("The Moon Garden", "Iron Tide"), titles(first));
      assertEquals("moon-garden", ((SManga)first.getMangas().get(0)).getUrl());
      assertTrue(first.getHasNextPage());

      // Page 4 is past the end, and its empty list gives hasNextPage false, the rule parseComics
      // applies.
      MangasPage past = source.getPopularManga(4);
      assertTrue(past.getMangas().isEmpty());
      assertFalse(past.getHasNextPage());
   }

   @Test
   public void searchSortsByThePickedOption() throws Exception {
      FilterList filters = source.getFilterList();
      // Calling searchMangaRequest directly exposes the body. With the default filter state no
      // sort is sent, type and status are null and both lists are empty, so only title and page
      // remain.
      Request request = source.searchMangaRequest(1, "the", filters);
      Buffer body = new Buffer();
      request.body().writeTo(body);
      assertEquals("{\"title\":\"the\",\"page\":1}", body.readUtf8());
      assertEquals("application/json; charset=utf-8", request.body().contentType().toString());

      // "Oldest Added"
      ((SortFilter)filters.getList().get(0)).setState(Integer.valueOf(6));
      // The expected list relies on the site matching THE against the lower-case "the" in the
      // titles and ordering the results by the picked option.
      assertEquals(List.of("The Last Lantern", "The Moon Garden"), titles(source.getSearchManga(1, "THE", filters)));
   }

   @Test
   public void chapterListKeepsBothIdsInTheUrl() throws Exception {
      SManga comic = (SManga)source.getPopularManga(1).getMangas().get(0);
      List chapters = source.getChapterList(comic);
      assertEquals(2, chapters.size());
      SChapter second = (SChapter)chapters.get(1);
      assertEquals("Chapter 2", second.getName());
      // The keys are ChapterUrl's property names, not the comic_id key of the site's chapter
      // objects.
      assertEquals("{\"comicId\":\"moon-garden\",\"chapterId\":\"2\"}", second.getUrl());
   }

   @Test
   public void pageListGivesTheImagesInOrder() throws Exception {
      SManga comic = (SManga)source.getPopularManga(1).getMangas().get(1);
      SChapter chapter = (SChapter)source.getChapterList(comic).get(0);
      List pages = source.getPageList(chapter);
      assertEquals(2, pages.size());
      Page second = (Page)pages.get(1);
      assertEquals(1, second.getIndex());
      assertEquals("https://img.example.com/iron-tide/1/2.jpg", second.getImageUrl());
   }
}
