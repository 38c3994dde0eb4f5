/*
 * Converts ChapterUrl to and from a structure of two required strings, comicId at index 0 and
 * chapterId at index 1. decode uses a sequential read when the decoder allows it and otherwise
 * loops over element indices, building a bit mask of what arrived. The mask and both strings go to
 * the ChapterUrl constructor. encode delegates the element writing to ChapterUrl.write$Self
 * between beginStructure and endStructure.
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

public final class ChapterUrlSerializer implements GeneratedSerializer {
   public static final ChapterUrlSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterUrlSerializer() {
   }

   public final ChapterUrl decode(Decoder decoder) {
      SerialDescriptor descriptor = ChapterUrlSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String comicId = null;
      // bit mask of the elements that were read
      int seenMask = 0;
      boolean reading = true;
      String chapterId = null;
      // Sequential mode sets reading to false, so the index loop below is skipped; mask 3 is
      // binary 11, meaning both elements were read.
      if (input.decodeSequentially()) {
         comicId = input.decodeStringElement(descriptor, 0);
         chapterId = input.decodeStringElement(descriptor, 1);
         seenMask = 3;
         reading = false;
      }

      // Runs until DECODE_DONE; a duplicated key overwrites the earlier string, and its mask bit
      // simply stays set.
      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               comicId = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               chapterId = input.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            default:
               // Only indices 0 and 1 exist, so any other index is rejected.
               throw new UnknownFieldException(index);
         }
      }

      // For input that lacks chapterId, the mask is 1 and chapterId is still null at this point.
      input.endStructure(descriptor);
      ChapterUrl chapterUrl = new ChapterUrl(seenMask, comicId, chapterId, null);
      return chapterUrl;
   }

   public final void encode(Encoder encoder, ChapterUrl value) {
      SerialDescriptor descriptor = ChapterUrlSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterUrl.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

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
      encode(encoder, (ChapterUrl)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      ChapterUrlSerializer serializer = new ChapterUrlSerializer();
      INSTANCE = serializer;
      // These serial names are the keys in the encoded form, and their order fixes indices 0 and 1
      // as used by decode.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.ChapterUrl", serializer, 2);
      pluginDescriptor.addElement("comicId", false);
      pluginDescriptor.addElement("chapterId", false);
      descriptor = pluginDescriptor;
   }
}
