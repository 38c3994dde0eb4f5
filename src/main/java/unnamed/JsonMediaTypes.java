/*
 * Holds one shared OkHttp MediaType for JSON, created once in the static block and returned by
 * getJsonMediaType.
 */
package unnamed;

import okhttp3.MediaType;

public abstract class JsonMediaTypes {
   private static final MediaType jsonMediaType;

   public static final MediaType getJsonMediaType() {
      return jsonMediaType;
   }

   static {
      jsonMediaType = MediaType.get("application/json");
   }
}
