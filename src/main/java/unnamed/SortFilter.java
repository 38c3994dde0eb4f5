/*
 * A fixed sort filter whose labels map to field-and-direction strings such as "title-ASC"; the
 * "None" entry at index 0, which is the default selection, maps to null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class SortFilter extends PairSelectFilter {
   public SortFilter() {
      super("Sort by", CollectionsKt.listOf(new Pair[]{TuplesKt.to("None", null), TuplesKt.to("Latest Chapter", "chapter_date-DESC"), TuplesKt.to("Oldest Chapter", "chapter_date-ASC"), TuplesKt.to("Title Ascending", "title-ASC"), TuplesKt.to("Title Descending", "title-DESC"), TuplesKt.to("Recently Added", "created_date-DESC"), TuplesKt.to("Oldest Added", "created_date-ASC")}));
   }
}
