/*
 * Carries the search fields that searchMangaRequest posts, in the fixed element order title, type,
 * sort, status, includes, excludes, page. Writing and reading follow one rule: write$Self leaves
 * out an element at its default, and the mask constructor restores it. So a payload holding only
 * title "the" and page 1 goes out as {"title":"the","page":1} and reads back equal. Element
 * indices 0 to 6 match the mask bits 1, 2, 4 up to 64.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The body of a search request. Only page is required; the other elements have defaults (null
 * strings, empty lists) and are written only when they differ from them.
 */
public final class SearchPayload {
   public static final Companion Companion = new Companion();
   // Indexed by element: only the two lists need serializers of their own.
   private static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazyOf(new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazyOf(new ArrayListSerializer(StringSerializer.INSTANCE)), null};
   private final String title;
   private final String type;
   private final String sort;
   private final String status;
   private final List includes;
   private final List excludes;
   private final int page;

   public SearchPayload(String title, String type, String sort, String status, List includes, List excludes, int page) {
      this.title = title;
      this.type = type;
      this.sort = sort;
      this.status = status;
      this.includes = includes;
      this.excludes = excludes;
      this.page = page;
   }

   public SearchPayload(int seenMask, String title, String type, String sort, String status, List includes, List excludes, int page, SerializationConstructorMarker marker) {
      // Only bit 6, page, is checked. A mask of 68 means sort (4) and page (64) arrived, so sort
      // keeps its value while title, type and status become null and both lists become empty.
      if ((seenMask & 64) != 64) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 64, SearchPayloadSerializer.INSTANCE.getDescriptor());
      }

      // An absent element takes its default; the serializer's placeholder is not kept.
      this.title = (seenMask & 1) == 0 ? null : title;
      this.type = (seenMask & 2) == 0 ? null : type;
      this.sort = (seenMask & 4) == 0 ? null : sort;
      this.status = (seenMask & 8) == 0 ? null : status;
      this.includes = (seenMask & 16) == 0 ? CollectionsKt.emptyList() : includes;
      this.excludes = (seenMask & 32) == 0 ? CollectionsKt.emptyList() : excludes;
      // page has no default and is taken as given once the check above has passed.
      this.page = page;
   }

   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   public static final void write$Self(SearchPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // An element equal to its default is left out unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
         // Nullable encoding is used because a format that does ask for defaults writes the null
         // itself, as in "type":null.
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.type != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.type);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.sort != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.sort);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.status);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !self.includes.isEmpty()) {
         // includes and excludes must not be null, since the check calls isEmpty on them.
         // searchMangaRequest passes empty lists, and the mask constructor substitutes one when an
         // element is absent.
         output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy)childSerializers[4].getValue(), self.includes);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || !self.excludes.isEmpty()) {
         output.encodeSerializableElement(serialDesc, 5, (SerializationStrategy)childSerializers[5].getValue(), self.excludes);
      }

      // page is always written, last, whatever its value, so page 0 is sent as "page":0.
      output.encodeIntElement(serialDesc, 6, self.page);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return SearchPayloadSerializer.INSTANCE;
      }
   }
}
