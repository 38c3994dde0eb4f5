/*
 * Reads and writes Comic the same way ChapterSerializer handles Chapter, with two elements instead
 * of three. decode gathers id and title plus a mask of those seen, and Comic's constructor rejects
 * any mask short of 3. encode wraps Comic.write$Self in a structure. INSTANCE and the descriptor
 * are set once in the static block and shared by every caller.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Comic with two required string elements: id at index 0 and title at index 1.
 */
public final class ComicSerializer implements GeneratedSerializer {
   public static final ComicSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ComicSerializer() {
   }

   public final Comic decode(Decoder decoder) {
      SerialDescriptor descriptor = ComicSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String id = null;
      String title = null;
      int seenMask = 0;
      boolean reading = true;
      // When the format promises ordered, complete input, both strings are read directly and the
      // mask is set to 3. Otherwise the loop below reads keys as they come.
      if (input.decodeSequentially()) {
         id = input.decodeStringElement(descriptor, 0);
         title = input.decodeStringElement(descriptor, 1);
         seenMask = 3;
         reading = false;
      }

      while(reading) {
         // DECODE_DONE ends the object. For {"title":"Iron Tide","id":"iron-tide"} the mask goes
         // 2, then 3.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               title = input.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      return new Comic(seenMask, id, title, null);
   }

   public final void encode(Encoder encoder, Comic value) {
      SerialDescriptor descriptor = ComicSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Comic.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   /**
    * Element descriptors are taken from these, in index order.
    */
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Comic)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      ComicSerializer serializer = new ComicSerializer();
      INSTANCE = serializer;
      // The element count 2 must match the number of addElement calls. Their order gives id index
      // 0 and title index 1, the indices used by decode and write$Self.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("unnamed.Comic", serializer, 2);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("title", false);
      descriptor = pluginDescriptor;
   }
}
