/*
 * Reads and writes Chapter for kotlinx.serialization. decode collects the three strings into
 * locals, tracking which arrived in a bit mask, and hands both to Chapter's mask constructor,
 * which enforces that all are present. encode wraps Chapter.write$Self in a structure. The single
 * INSTANCE and its descriptor are built together in the static block, and Chapter and its
 * Companion both reach this serializer through INSTANCE.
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
 * Serializer for Chapter with three required string elements: id, comic_id and name, at indices 0,
 * 1 and 2.
 */
public final class ChapterSerializer implements GeneratedSerializer {
   public static final ChapterSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterSerializer() {
   }

   public final Chapter decode(Decoder decoder) {
      SerialDescriptor descriptor = ChapterSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String id = null;
      String comicId = null;
      String name = null;
      int seenMask = 0;
      boolean reading = true;
      // Formats that answer true promise every element in index order, so the three reads run
      // straight through and the mask is set to 7 without the loop. Json answers false and takes
      // the loop.
      if (input.decodeSequentially()) {
         id = input.decodeStringElement(descriptor, 0);
         comicId = input.decodeStringElement(descriptor, 1);
         name = input.decodeStringElement(descriptor, 2);
         seenMask = 7;
         reading = false;
      }

      while(reading) {
         // Elements may come in any order, and each case sets its own bit. For example, name then
         // id gives mask 4 then 5; a missing comic_id leaves 5, which the constructor rejects.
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
               comicId = input.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               name = input.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      return new Chapter(seenMask, id, comicId, name, null);
   }

   public final void encode(Encoder encoder, Chapter value) {
      SerialDescriptor descriptor = ChapterSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Chapter.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Chapter)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // The descriptor takes this serializer, the serial name and an element count of 3. The order
      // of the addElement calls fixes id, comic_id and name at indices 0 to 2, and false marks
      // each as not optional.
      ChapterSerializer serializer = new ChapterSerializer();
      INSTANCE = serializer;
      // "comic_id" is the key on the wire, as in ChapterContent.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("unnamed.Chapter", serializer, 3);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("comic_id", false);
      pluginDescriptor.addElement("name", false);
      descriptor = pluginDescriptor;
   }
}
