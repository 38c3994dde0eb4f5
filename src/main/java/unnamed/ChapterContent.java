/*
 * Holds the decoded body of a chapter request, of which ComicSource uses only images, turning each
 * URL into a Page indexed by its position. The serializer reads it through the mask constructor
 * and writes it through write$Self, which takes the list's serializer from childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A chapter's content: its id, its comic's id and the URLs of its images, in reading order.
 */
public final class ChapterContent {
   public static final Companion Companion = new Companion();
   // Indexed by element: only the images list needs a serializer of its own.
   private static final Lazy[] childSerializers = new Lazy[]{null, null, LazyKt.lazyOf(new ArrayListSerializer(StringSerializer.INSTANCE))};
   private final String id;
   private final String comicId;
   private final List images;

   /**
    * All three elements are required: seenMask must have bits 0, 1 and 2 set. A body without
    * images gives mask 3 and throws instead of building an instance with a null list.
    */
   public ChapterContent(int seenMask, String id, String comicId, List images, SerializationConstructorMarker marker) {
      if ((seenMask & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ChapterContentSerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.comicId = comicId;
      this.images = images;
   }

   public final List getImages() {
      return this.images;
   }

   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   public static final void write$Self(ChapterContent self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.comicId);
      // The lazy at index 2 yields one shared string-list serializer. Indices 0 and 1 stay null
      // because those strings are written with encodeStringElement.
      output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy)childSerializers[2].getValue(), self.images);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ChapterContentSerializer.INSTANCE;
      }
   }
}
