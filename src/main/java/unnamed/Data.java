/*
 * Wraps any response value: ComicSource builds a Data serializer around the serializer of whatever
 * it expects, then keeps only getData. The element serializer is not stored here, so write$Self
 * and Companion.serializer both take it as an argument.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The site's response wrapper {"data": T}.
 */
public final class Data {
   public static final Companion Companion = new Companion();
   private final Object data;

   public Data(int seenMask, Object data, SerializationConstructorMarker marker) {
      // The single element is required: a body without "data" leaves bit 0 clear and throws.
      if ((seenMask & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, new DataSerializer(null).getDescriptor());
      }

      this.data = data;
   }

   public final Object getData() {
      return this.data;
   }

   public static final void write$Self(Data self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer elementSerializer) {
      output.encodeSerializableElement(serialDesc, 0, elementSerializer, self.data);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer(KSerializer elementSerializer) {
         return new DataSerializer(elementSerializer);
      }
   }
}
