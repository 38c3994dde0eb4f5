/*
 * Carries the page number that popularMangaRequest sends as the request body; page 2, for example,
 * is written as the single int element at index 0. The plain constructor serves requests, and the
 * mask one serves decoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The body of a request for one page of a list.
 */
public final class PagePayload {
   public static final Companion Companion = new Companion();
   private final int page;

   public PagePayload(int page) {
      this.page = page;
   }

   public PagePayload(int seenMask, int page, SerializationConstructorMarker marker) {
      // page is required: bit 0 must be set, so a body without it throws rather than defaulting to
      // 0.
      if ((seenMask & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PagePayloadSerializer.INSTANCE.getDescriptor());
      }

      this.page = page;
   }

   public static final void write$Self(PagePayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeIntElement(serialDesc, 0, self.page);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return PagePayloadSerializer.INSTANCE;
      }
   }
}
