/*
 * Loads the catalogue once at construction and serves every /comic/ request through handle. handle
 * picks the answer by the number of path segments and the keyword among them, wraps it as {"data":
 * ...}, and otherwise sends 404 with no body. Popular and search both go through page, which reads
 * the page number from the JSON request body and copies that page's comics without their chapters.
 * Chapter answers get the comic's id added as comic_id. main stops the server in finally, even if
 * the example throws.
 */
package comicsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Small working replacement for the comic site's API, on 127.0.0.1 at the port it is given (0: a
 * free one). It answers from catalogue.json beside it: popular in catalogue order, search by a
 * case-insensitive part of the title and sorted by "field-ASC" or "field-DESC", both two to a page;
 * a comic's chapters; a chapter's content. An unknown comic or chapter answers 404.
 * Its main starts it on a free port and runs the example against it.
 */
public final class ComicSite {
   private static final int PAGE_SIZE = 2;
   private final JsonArray comics;
   private final HttpServer server;

   public ComicSite(int port) throws IOException {
      try (InputStream catalogue = ComicSite.class.getResourceAsStream("catalogue.json")) {
         this.comics = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(new String(catalogue.readAllBytes(), StandardCharsets.UTF_8)));
      }

      this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      this.server.createContext("/comic/", this::handle);
      this.server.start();
   }

   public static void main(String[] args) throws Exception {
      ComicSite site = new ComicSite(0);

      try {
         unnamed.Example.main(new String[]{site.getBaseUrl()});
      } finally {
         site.stop();
      }
   }

   public final String getBaseUrl() {
      return "http://127.0.0.1:" + this.server.getAddress().getPort();
   }

   public final void stop() {
      this.server.stop(0);
   }

   private void handle(HttpExchange exchange) throws IOException {
      // "/comic/popular" splits into "", "comic", "popular"
      String[] path = exchange.getRequestURI().getPath().split("/");
      JsonElement answer = null;
      if (path.length == 3 && path[2].equals("popular")) {
         answer = page(this.comics, body(exchange));
      } else if (path.length == 3 && path[2].equals("search")) {
         answer = this.search(body(exchange));
      } else if (path.length == 4 && path[3].equals("chapters")) {
         JsonObject comic = find(this.comics, path[2]);
         if (comic != null) {
            List chapters = new ArrayList();
            Iterator iterator = chapters(comic).iterator();

            while(iterator.hasNext()) {
               chapters.add(chapter(comic, (JsonElement)iterator.next()));
            }

            answer = new JsonObject(Map.of("list", new JsonArray(chapters)));
         }
      } else if (path.length == 5 && path[3].equals("chapter")) {
         JsonObject comic = find(this.comics, path[2]);
         JsonObject chapter = comic == null ? null : find(chapters(comic), path[4]);
         answer = chapter == null ? null : chapter(comic, chapter);
      }

      byte[] bytes = answer == null ? new byte[0] : new JsonObject(Map.of("data", answer)).toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
   }

   private JsonElement search(JsonObject body) {
      String title = optional(body, "title");
      String sort = optional(body, "sort");
      List found = new ArrayList();
      Iterator iterator = this.comics.iterator();

      while(iterator.hasNext()) {
         JsonObject comic = JsonElementKt.getJsonObject((JsonElement)iterator.next());
         if (title == null || text(comic, "title").toLowerCase().contains(title.toLowerCase())) {
            found.add(comic);
         }
      }

      if (sort != null) {
         String[] fieldAndDirection = sort.split("-");
         Comparator<Object> order = Comparator.comparing(comic -> text((JsonObject)comic, fieldAndDirection[0]));
         found.sort(fieldAndDirection[1].equals("DESC") ? order.reversed() : order);
      }

      return page(found, body);
   }

   // The comics of the page that the body asks for, without their chapters.
   private static JsonElement page(List comics, JsonObject body) {
      int page = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(body.get("page")));
      List list = new ArrayList();

      for(int index = (page - 1) * PAGE_SIZE; index < Math.min(page * PAGE_SIZE, comics.size()); ++index) {
         Map comic = new LinkedHashMap(JsonElementKt.getJsonObject((JsonElement)comics.get(index)));
         comic.remove("chapters");
         list.add(new JsonObject(comic));
      }

      return new JsonObject(Map.of("list", new JsonArray(list)));
   }

   private static JsonObject chapter(JsonObject comic, JsonElement chapter) {
      Map fields = new LinkedHashMap(JsonElementKt.getJsonObject(chapter));
      fields.put("comic_id", comic.get("id"));
      return new JsonObject(fields);
   }

   private static JsonArray chapters(JsonObject comic) {
      return JsonElementKt.getJsonArray(comic.get("chapters"));
   }

   private static JsonObject find(List items, String id) {
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         JsonObject item = JsonElementKt.getJsonObject((JsonElement)iterator.next());
         if (text(item, "id").equals(id)) {
            return item;
         }
      }

      return null;
   }

   private static JsonObject body(HttpExchange exchange) throws IOException {
      return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
   }

   private static String text(JsonObject object, String key) {
      return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
   }

   // A key that is absent or null gives null.
   private static String optional(JsonObject object, String key) {
      JsonElement value = object.get(key);
      return value == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value));
   }
}
