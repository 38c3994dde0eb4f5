/*
 * Converts ChapterContent to and from any kotlinx.serialization format as a structure of three
 * required elements: the strings id and comic_id and an images list. decode reads the elements
 * either in one fixed-order pass or by index, and records which ones arrived in a bit mask that it
 * hands to the ChapterContent constructor. encode leaves the element writing to
 * ChapterContent.write$Self. The single INSTANCE and the shared descriptor are built together in
 * the static block. The images serializer comes from ChapterContent's lazy child serializer array
 * in both decode and childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterContentSerializer implements GeneratedSerializer {
   /**
    * Sole instance of this serializer; the descriptor built in the static block names it as owner.
    */
   public static final ChapterContentSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterContentSerializer() {
   }

   public final ChapterContent decode(Decoder decoder) {
      SerialDescriptor descriptor = ChapterContentSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Only slot 2 of this lazy array is read here, for the images list; the two strings use
      // direct string reads.
      Lazy[] childSerializers = ChapterContent.getChildSerializers();
      String id = null;
      String comicId = null;
      List images = null;
      // bit mask of the elements that were read
      int seenMask = 0;
      // When the format promises every element in declaration order, the elements are read without
      // asking for indices, and the mask becomes 7 (binary 111) because elements 0, 1 and 2 were
      // all read.
      if (input.decodeSequentially()) {
         id = input.decodeStringElement(descriptor, 0);
         comicId = input.decodeStringElement(descriptor, 1);
         images = (List)input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), null);
         seenMask = 7;
      } else {
         boolean reading = true;

         while(reading) {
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
                  // The images read so far are passed as the old value, so a repeated images key
                  // goes through the list strategy together with the earlier value.
                  images = (List)input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), images);
                  seenMask |= 4;
                  break;
               default:
                  // An index above 2 means the decoder reported an element that the descriptor
                  // does not declare.
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // For input carrying only id and images, the mask arrives here as 1|4 = 5, with bit 2 for
      // comic_id clear and comicId still null.
      return new ChapterContent(seenMask, id, comicId, images, null);
   }

   public final void encode(Encoder encoder, ChapterContent value) {
      SerialDescriptor descriptor = ChapterContentSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterContent.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // The array order matches descriptor indices 0, 1 and 2, and the list serializer is the same
      // lazy value that decode uses.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)ChapterContent.getChildSerializers()[2].getValue()};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ChapterContent)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      ChapterContentSerializer serializer = new ChapterContentSerializer();
      INSTANCE = serializer;
      // The third argument is the element count, so exactly three addElement calls must follow in
      // index order, because decode's indices and mask bits follow that order; false marks each
      // element as required.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.ChapterContent", serializer, 3);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("comic_id", false);
      pluginDescriptor.addElement("images", false);
      descriptor = pluginDescriptor;
   }
}
