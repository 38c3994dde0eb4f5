/*
 * Holds one page of results such as comics or chapters. ComicSource nests it inside Data and uses
 * only the list, whose emptiness also decides whether a comics page has a next page. Like Data, it
 * takes the element serializer per call rather than holding one.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One page of a list {"list": [T]}.
 */
public final class DataList {
   public static final Companion Companion = new Companion();
   private final List list;

   public DataList(int seenMask, List list, SerializationConstructorMarker marker) {
      if ((seenMask & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, new DataListSerializer(null).getDescriptor());
      }

      this.list = list;
   }

   public final List getList() {
      return this.list;
   }

   public static final void write$Self(DataList self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer elementSerializer) {
      // On every write the element serializer is wrapped in a list serializer, matching the [T]
      // shape of the list element.
      output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(elementSerializer), self.list);
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer(KSerializer elementSerializer) {
         return new DataListSerializer(elementSerializer);
      }
   }
}
