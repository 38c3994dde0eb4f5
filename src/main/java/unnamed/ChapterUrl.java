/*
 * Packs a chapter's two ids into one string so they survive in SChapter.url. ComicSource builds a
 * ChapterUrl with the plain constructor and JSON-encodes it, then later decodes the same string
 * through the mask constructor to rebuild the page request. Elements are written comicId then
 * chapterId, giving for example {"comicId":"moon-garden","chapterId":"2"}.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * What a chapter's url holds: the ids of its comic and of itself, written as JSON.
 */
public final class ChapterUrl {
   public static final Companion Companion = new Companion();
   private final String comicId;
   private final String chapterId;

   public ChapterUrl(String comicId, String chapterId) {
      this.comicId = comicId;
      this.chapterId = chapterId;
   }

   /**
    * Used when decoding: a url missing either id, say mask 1, fails here rather than yielding a
    * request path containing "null".
    */
   public ChapterUrl(int seenMask, String comicId, String chapterId, SerializationConstructorMarker marker) {
      // Both elements are required.
      if ((seenMask & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ChapterUrlSerializer.INSTANCE.getDescriptor());
      }

      this.comicId = comicId;
      this.chapterId = chapterId;
   }

   public final String getComicId() {
      return this.comicId;
   }

   public final String getChapterId() {
      return this.chapterId;
   }

   public static final void write$Self(ChapterUrl self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.comicId);
      output.encodeStringElement(serialDesc, 1, self.chapterId);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ChapterUrlSerializer.INSTANCE;
      }
   }
}
