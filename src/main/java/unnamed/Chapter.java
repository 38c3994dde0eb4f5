/*
 * Holds one chapter as the site lists it: three required strings that ChapterSerializer reads
 * through the mask constructor and that ComicSource turns into an SChapter. That SChapter's name
 * is this name, and its url packs comicId and id. write$Self is the matching encoder, writing the
 * strings in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * An element of a comic's chapter list.
 */
public final class Chapter {
   public static final Companion Companion = new Companion();
   private final String id;
   private final String comicId;
   private final String name;

   /**
    * Bit i of seenMask is set when element i was decoded, so 7 means all three arrived. A list
    * entry without name gives mask 3, and 3 & 7 != 7 throws the missing-field exception.
    */
   public Chapter(int seenMask, String id, String comicId, String name, SerializationConstructorMarker marker) {
      if ((seenMask & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ChapterSerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.comicId = comicId;
      this.name = name;
   }

   public final String getId() {
      return this.id;
   }

   public final String getComicId() {
      return this.comicId;
   }

   public final String getName() {
      return this.name;
   }

   public static final void write$Self(Chapter self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.comicId);
      output.encodeStringElement(serialDesc, 2, self.name);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ChapterSerializer.INSTANCE;
      }
   }
}
