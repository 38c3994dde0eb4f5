/*
 * Converts PagePayload to and from a structure with a single required int element, "page". decode
 * either reads it directly in sequential mode or loops over element indices until DECODE_DONE, and
 * passes a one-bit presence mask with the value to the PagePayload constructor. encode lets
 * PagePayload.write$Self write the element inside the structure. The INSTANCE and its descriptor
 * are created together in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PagePayloadSerializer implements GeneratedSerializer {
   public static final PagePayloadSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private PagePayloadSerializer() {
   }

   public final PagePayload decode(Decoder decoder) {
      SerialDescriptor descriptor = PagePayloadSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bit mask of the elements that were read
      int seenMask = 0;
      // The value stays 0 when the input has no "page" element, so a missing page and an explicit
      // 0 differ only in the mask bit.
      int page = 0;
      boolean reading = true;
      if (input.decodeSequentially()) {
         page = input.decodeIntElement(descriptor, 0);
         seenMask = 1;
         reading = false;
      }

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               // A repeated key overwrites the earlier value, so the last one wins.
               page = input.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      PagePayload payload = new PagePayload(seenMask, page, null);
      return payload;
   }

   public final void encode(Encoder encoder, PagePayload value) {
      SerialDescriptor descriptor = PagePayloadSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      PagePayload.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // IntSerializer for the one element at index 0.
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (PagePayload)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PagePayloadSerializer serializer = new PagePayloadSerializer();
      INSTANCE = serializer;
      // The element count of 1 must match the single addElement below; false marks "page" as
      // required.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.PagePayload", serializer, 1);
      pluginDescriptor.addElement("page", false);
      descriptor = pluginDescriptor;
   }
}
