package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the generic Data wrapper. The element serializer is supplied per instance, so the
 * descriptor is an instance field rather than a static singleton.
 */
public final class DataSerializer implements GeneratedSerializer {
   private KSerializer elementSerializer0;
   private final SerialDescriptor descriptor;

   /**
    * typeSerial0 serializes the wrapped type argument. The descriptor is registered with this
    * instance as its owner.
    */
   public DataSerializer(KSerializer typeSerial0) {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.Data", this, 1);
      pluginDescriptor.addElement("data", false);
      this.descriptor = pluginDescriptor;
      this.elementSerializer0 = typeSerial0;
   }

   public final Data decode(Decoder decoder) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeDecoder it = decoder.beginStructure(descriptor);
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      Object data = null;
      if (it.decodeSequentially()) {
         // The same elementSerializer0 is handed to write$Self in encode. Both directions
         // therefore agree on the payload format.
         data = it.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)this.elementSerializer0, (Object)null);
         seenMask = 1;
         reading = false;
      }

      while(reading) {
         int index = it.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The data read so far is passed as the old value for a repeated key.
               data = it.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)this.elementSerializer0, data);
               seenMask |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      it.endStructure(descriptor);
      Data result = new Data(seenMask, data, null);
      return result;
   }

   public final void encode(Encoder encoder, Data value) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeEncoder it = encoder.beginStructure(descriptor);
      Data.write$Self(value, it, descriptor, this.elementSerializer0);
      it.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{this.elementSerializer0};
      return serializers;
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
      // This reports the bare type-argument serializer, the same one childSerializers lists for
      // element 0.
      KSerializer[] serializers = new KSerializer[]{this.elementSerializer0};
      return serializers;
   }
}
