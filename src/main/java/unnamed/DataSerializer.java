/*
 * Serializer for the generic Data wrapper, a structure with one required element, "data", whose
 * value is read and written by the serializer given to the constructor. Each instance holds its
 * own descriptor and element serializer. decode fills the value either in one sequential read or
 * in an index loop that ends at DECODE_DONE, records presence in a one-bit mask, and builds Data
 * from both. encode brackets Data.write$Self with beginStructure and endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DataSerializer implements GeneratedSerializer {
   /**
    * Used directly for the payload, with no list wrapper around it, unlike DataListSerializer.
    */
   private KSerializer elementSerializer;
   private final SerialDescriptor descriptor;

   /**
    * elementSerializer serializes the wrapped type argument. The descriptor is registered with this
    * instance as its owner.
    */
   public DataSerializer(KSerializer elementSerializer) {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.Data", this, 1);
      pluginDescriptor.addElement("data", false);
      this.descriptor = pluginDescriptor;
      this.elementSerializer = elementSerializer;
   }

   public final Data decode(Decoder decoder) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      Object data = null;
      if (input.decodeSequentially()) {
         // The same elementSerializer is handed to write$Self in encode. Both directions
         // therefore agree on the payload format.
         data = input.decodeSerializableElement(descriptor, 0, this.elementSerializer, null);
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
               // The current data value is passed as the old value, so a second "data" key is
               // decoded together with the first.
               data = input.decodeSerializableElement(descriptor, 0, this.elementSerializer, data);
               seenMask |= 1;
               break;
            default:
               // Only index 0 is declared, so any other index is rejected.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // The mask is 1 with data set, or 0 with data still null when the element never arrived.
      Data result = new Data(seenMask, data, null);
      return result;
   }

   public final void encode(Encoder encoder, Data value) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Data.write$Self(value, output, descriptor, this.elementSerializer);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // The single child is the payload serializer itself, at index 0.
      return new KSerializer[]{this.elementSerializer};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Data)value);
   }

   public final KSerializer[] typeParametersSerializers() {
      return new KSerializer[]{this.elementSerializer};
   }
}
