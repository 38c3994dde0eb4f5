/*
 * Connects the reader app to the site's JSON API. Lists come from POST requests whose bodies post
 * encodes, while chapters and pages come from GET requests, and read unwraps every response from
 * {"data": ...}. Ids travel between steps inside the app's url fields: a comic's url is its id,
 * used by chapterListRequest, and a chapter's url is a JSON ChapterUrl that pageListRequest
 * decodes again. One json instance encodes request bodies and chapter urls and decodes responses.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;
import eu.kanade.tachiyomi.source.online.HttpSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JvmStreamsKt;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The source that the reader app creates and calls: it builds the site's requests and reads its
 * responses.
 */
public final class ComicSource extends HttpSource {
   private final String baseUrl;
   // The site sends more keys than the classes hold.
   private final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   });

   public ComicSource(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   public String getBaseUrl() {
      return this.baseUrl;
   }

   public FilterList getFilterList() {
      // Each call makes a new SortFilter, so every FilterList keeps its own sort state.
      return new FilterList(new Filter[]{new SortFilter()});
   }

   protected Request popularMangaRequest(int page) {
      return this.post("/comic/popular", PagePayload.Companion.serializer(), new PagePayload(page));
   }

   protected MangasPage popularMangaParse(Response response) {
      return this.parseComics(response);
   }

   protected Request searchMangaRequest(int page, String query, FilterList filters) {
      // Stays null when no SortFilter is present, and if there are several, the last one wins.
      // SearchPayload leaves a null sort out of the body.
      String sort = null;
      Iterator iterator = filters.getList().iterator();

      while(iterator.hasNext()) {
         Object filter = iterator.next();
         if (filter instanceof SortFilter) {
            sort = ((SortFilter)filter).getSelectedValue();
         }
      }

      // The query goes in as title even when empty, so an empty query gives "title":"" because
      // only null counts as the default. Type and status are always null and both lists empty, so
      // those are never written.
      SearchPayload payload = new SearchPayload(query, null, sort, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), page);
      return this.post("/comic/search", SearchPayload.Companion.serializer(), payload);
   }

   protected MangasPage searchMangaParse(Response response) {
      return this.parseComics(response);
   }

   protected Request chapterListRequest(SManga manga) {
      // manga.getUrl() holds the comic id set in parseComics, so id moon-garden gives baseUrl +
      // "/comic/moon-garden/chapters".
      return new Request.Builder().url(this.baseUrl + "/comic/" + manga.getUrl() + "/chapters").build();
   }

   protected List chapterListParse(Response response) {
      // The body is {"data":{"list":[...]}}, so the element serializer is nested twice: Chapter
      // inside DataList inside Data.
      List list = ((DataList)this.read(response, DataList.Companion.serializer(Chapter.Companion.serializer()))).getList();
      List chapters = new ArrayList(list.size());
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Chapter chapter = (Chapter)iterator.next();
         SChapter entry = SChapter.Companion.create();
         entry.setName(chapter.getName());
         // The url keeps both ids, which pageListRequest needs.
         entry.setUrl(this.json.encodeToString(ChapterUrl.Companion.serializer(), new ChapterUrl(chapter.getComicId(), chapter.getId())));
         chapters.add(entry);
      }

      return chapters;
   }

   protected Request pageListRequest(SChapter chapter) {
      ChapterUrl url = (ChapterUrl)this.json.decodeFromString(ChapterUrl.Companion.serializer(), chapter.getUrl());
      return new Request.Builder().url(this.baseUrl + "/comic/" + url.getComicId() + "/chapter/" + url.getChapterId()).build();
   }

   protected List pageListParse(Response response) {
      List images = ((ChapterContent)this.read(response, ChapterContent.Companion.serializer())).getImages();
      List pages = new ArrayList(images.size());

      for(int index = 0; index < images.size(); ++index) {
         // The page url is left empty and the image URL is set directly. index is the position in
         // the list, so the first URL gets 0.
         pages.add(new Page(index, "", (String)images.get(index)));
      }

      return pages;
   }

   private Request post(String path, KSerializer serializer, Object payload) {
      RequestBody body = RequestBody.create(this.json.encodeToString(serializer, payload), JsonMediaTypes.getJsonMediaType());
      return new Request.Builder().url(this.baseUrl + path).post(body).build();
   }

   // Every response wraps its value in {"data": ...}.
   private Object read(Response response, KSerializer serializer) {
      // The body stream is decoded straight into the wrapper, and a missing "data" key fails in
      // Data's constructor.
      Data data = (Data)JvmStreamsKt.decodeFromStream(this.json, Data.Companion.serializer(serializer), response.body().byteStream());
      return data.getData();
   }

   private MangasPage parseComics(Response response) {
      List list = ((DataList)this.read(response, DataList.Companion.serializer(Comic.Companion.serializer()))).getList();
      List mangas = new ArrayList(list.size());
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Comic comic = (Comic)iterator.next();
         SManga manga = SManga.Companion.create();
         manga.setUrl(comic.getId());
         manga.setTitle(comic.getTitle());
         mangas.add(manga);
      }

      // A page has a next page while its list is not empty.
      return new MangasPage(mangas, !list.isEmpty());
   }
}
