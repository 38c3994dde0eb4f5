/*
 * Round-trips SearchPayload through Json.Default to show that defaulted properties are left out on
 * encode and restored on decode, and checks that ChapterContent rejects JSON that lacks a required
 * key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

public class PayloadSerializersTest {
   /**
    * Also writes properties equal to their defaults, which exposes what decoding restored.
    */
   private static final Json withDefaults = JsonKt.Json(Json.Default, builder -> {
      builder.setEncodeDefaults(true);
      return Unit.INSTANCE;
   });

   @Test
   public void searchPayloadLeavesOutAndRestoresDefaults() {
      KSerializer serializer = SearchPayload.Companion.serializer();
      SearchPayload payload = new SearchPayload("moon", null, null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), 2);
      String text = Json.Default.encodeToString(serializer, payload);
      // The nulls and empty lists are expected to be left out as defaults, leaving only title and
      // page.
      assertEquals("{\"title\":\"moon\",\"page\":2}", text);

      SearchPayload decoded = (SearchPayload)Json.Default.decodeFromString(serializer, text);
      assertEquals("{\"title\":\"moon\",\"type\":null,\"sort\":null,\"status\":null,\"includes\":[],\"excludes\":[],\"page\":2}", withDefaults.encodeToString(serializer, decoded));
   }

   @Test
   public void requiredElementMissingThrows() {
      // Only id and comic_id are given, so a required property is absent and decoding must fail.
      assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(ChapterContent.Companion.serializer(), "{\"id\":\"1\",\"comic_id\":\"2\"}"));
   }
}
