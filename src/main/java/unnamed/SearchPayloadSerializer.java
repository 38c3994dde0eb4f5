/*
 * Converts SearchPayload to and from a seven-element structure: four nullable strings (title,
 * type, sort, status), two lists (includes, excludes) and a required int, page. decode reads all
 * seven in one pass when the format allows it; otherwise it loops over indices and sets one mask
 * bit per element. The mask and the values go to the SearchPayload constructor. The list
 * serializers at indices 4 and 5 come from SearchPayload's lazy child serializer array, used by
 * decode and childSerializers alike, while encode delegates to SearchPayload.write$Self.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchPayloadSerializer implements GeneratedSerializer {
   public static final SearchPayloadSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SearchPayloadSerializer() {
   }

   public final SearchPayload decode(Decoder decoder) {
      SerialDescriptor descriptor = SearchPayloadSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Only slots 4 and 5 of this array are read; the strings use StringSerializer and page uses
      // a direct int read.
      Lazy[] childSerializers = SearchPayload.getChildSerializers();
      String title = null;
      // bit mask of the elements that were read
      int seenMask = 0;
      // page is a primitive, so it starts at 0 instead of null.
      int page = 0;
      boolean reading = true;
      String type = null;
      String sort = null;
      String status = null;
      List includes = null;
      List excludes = null;
      if (input.decodeSequentially()) {
         // The nullable reads accept an explicit null in the input for each of the four strings.
         title = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
         type = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         sort = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
         status = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
         includes = (List)input.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), null);
         excludes = (List)input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), null);
         page = input.decodeIntElement(descriptor, 6);
         // 127 is binary 1111111, one bit for each of elements 0 to 6.
         seenMask = 127;
         reading = false;
      }

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               // Each case ORs in 1 shifted by its index: title 1, type 2, sort 4, status 8,
               // includes 16, excludes 32, page 64.
               title = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
               seenMask |= 1;
               break;
            case 1:
               type = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
               seenMask |= 2;
               break;
            case 2:
               sort = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sort);
               seenMask |= 4;
               break;
            case 3:
               status = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, status);
               seenMask |= 8;
               break;
            case 4:
               // The lists already read are passed as the old value, so a repeated includes or
               // excludes key goes through the list strategy together with the earlier value.
               includes = (List)input.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), includes);
               seenMask |= 16;
               break;
            case 5:
               excludes = (List)input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), excludes);
               seenMask |= 32;
               break;
            case 6:
               page = input.decodeIntElement(descriptor, 6);
               seenMask |= 64;
               break;
            default:
               // Any index above 6 is an element the descriptor does not declare.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // For input holding only title and page, the mask is 1|64 = 65, with bits 1 to 5 clear and
      // type, sort, status, includes and excludes still null.
      SearchPayload payload = new SearchPayload(seenMask, title, type, sort, status, includes, excludes, page, null);
      return payload;
   }

   public final void encode(Encoder encoder, SearchPayload value) {
      SerialDescriptor descriptor = SearchPayloadSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SearchPayload.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = SearchPayload.getChildSerializers();
      // Array order must match the descriptor indices: four nullable strings, then two lists, then
      // the int. The list serializers come from the same lazy array that decode uses, so both
      // sides agree.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            (KSerializer)childSerializers[4].getValue(),
            (KSerializer)childSerializers[5].getValue(),
            IntSerializer.INSTANCE
         };
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (SearchPayload)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      SearchPayloadSerializer serializer = new SearchPayloadSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.mangacloud.SearchPayload", serializer, 7);
      // true marks the first six elements as optional, so the input may leave them out; only
      // "page", added with false, is required.
      pluginDescriptor.addElement("title", true);
      pluginDescriptor.addElement("type", true);
      pluginDescriptor.addElement("sort", true);
      pluginDescriptor.addElement("status", true);
      pluginDescriptor.addElement("includes", true);
      pluginDescriptor.addElement("excludes", true);
      pluginDescriptor.addElement("page", false);
      descriptor = pluginDescriptor;
   }
}
