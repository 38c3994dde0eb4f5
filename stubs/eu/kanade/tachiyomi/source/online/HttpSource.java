/*
 * Subclasses supply the requests and the parsers. The four public calls pair each request with its
 * parser and run them on one OkHttp client, closing each response after parsing.
 */
package eu.kanade.tachiyomi.source.online;

import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain stand-in for the reader app's base of a web source: as the app does, it sends the
 * source's request and hands the response to the source's parse method, one blocking call each.
 */
public abstract class HttpSource {
   private final OkHttpClient client = new OkHttpClient();

   public abstract String getBaseUrl();

   public abstract FilterList getFilterList();

   protected abstract Request popularMangaRequest(int page);

   protected abstract MangasPage popularMangaParse(Response response);

   protected abstract Request searchMangaRequest(int page, String query, FilterList filters);

   protected abstract MangasPage searchMangaParse(Response response);

   protected abstract Request chapterListRequest(SManga manga);

   protected abstract List chapterListParse(Response response);

   protected abstract Request pageListRequest(SChapter chapter);

   protected abstract List pageListParse(Response response);

   public final MangasPage getPopularManga(int page) throws IOException {
      return (MangasPage)this.send(this.popularMangaRequest(page), this::popularMangaParse);
   }

   public final MangasPage getSearchManga(int page, String query, FilterList filters) throws IOException {
      return (MangasPage)this.send(this.searchMangaRequest(page, query, filters), this::searchMangaParse);
   }

   public final List getChapterList(SManga manga) throws IOException {
      return (List)this.send(this.chapterListRequest(manga), this::chapterListParse);
   }

   public final List getPageList(SChapter chapter) throws IOException {
      return (List)this.send(this.pageListRequest(chapter), this::pageListParse);
   }

   /**
    * Any status, 404 included, reaches parse here, whereas the app's calls fail on an unsuccessful
    * response before parsing.
    */
   private Object send(Request request, Function<Response, Object> parse) throws IOException {
      try (Response response = this.client.newCall(request).execute()) {
         return parse.apply(response);
      }
   }
}
