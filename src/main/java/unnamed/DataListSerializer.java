/*
 * Serializer for the generic DataList wrapper, a structure with one required element, "list",
 * whose items are handled by the serializer passed to the constructor. Each instance owns its own
 * descriptor, and decode, encode and childSerializers all build on the stored elementSerializer,
 * so one instance serves one element type. decode reads the list sequentially or by index and
 * passes a presence mask to the DataList constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DataListSerializer implements GeneratedSerializer {
   /**
    * Item serializer for the list; it is also reported as the only type parameter serializer.
    */
   private KSerializer elementSerializer;
   private final SerialDescriptor descriptor;

   public DataListSerializer(KSerializer elementSerializer) {
      // The descriptor names this instance as owner, so it is built per instance in the
      // constructor instead of once in a static block.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.DataList", this, 1);
      pluginDescriptor.addElement("list", false);
      this.descriptor = pluginDescriptor;
      this.elementSerializer = elementSerializer;
   }

   public final DataList decode(Decoder decoder) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      List list = null;
      if (input.decodeSequentially()) {
         // Each read wraps elementSerializer in a new ArrayListSerializer, so the element type
         // always comes from the constructor argument.
         list = (List)input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(this.elementSerializer), null);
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
               // The list read so far is passed as the old value, so a repeated "list" key goes
               // through the list serializer together with it.
               list = (List)input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(this.elementSerializer), list);
               seenMask |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // The mask is 1 when "list" arrived, or 0 when the structure ended without it, in which case
      // list is still null.
      DataList result = new DataList(seenMask, list, null);
      return result;
   }

   public final void encode(Encoder encoder, DataList value) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // write$Self receives the same element serializer that decode wraps, so both directions use
      // one item format.
      DataList.write$Self(value, output, descriptor, this.elementSerializer);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{new ArrayListSerializer(this.elementSerializer)};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (DataList)value);
   }

   public final KSerializer[] typeParametersSerializers() {
      // One entry, for the DataList's single type argument.
      return new KSerializer[]{this.elementSerializer};
   }
}
