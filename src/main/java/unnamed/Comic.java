/*
 * Holds one entry of a popular or search list with two required strings. ComicSource copies id
 * into SManga.url, where it later becomes the path segment of the chapter list request, and title
 * into SManga.title.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * An element of a popular or search list.
 */
public final class Comic {
   public static final Companion Companion = new Companion();
   private final String id;
   private final String title;

   /**
    * Bit 0 stands for id and bit 1 for title. An entry with only a title gives mask 2, and 2 & 3
    * != 3 throws.
    */
   public Comic(int seenMask, String id, String title, SerializationConstructorMarker marker) {
      if ((seenMask & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ComicSerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.title = title;
   }

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public static final void write$Self(Comic self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.title);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ComicSerializer.INSTANCE;
      }
   }
}
