/*
 * A select filter built from label/value pairs: the labels become the choices that are shown, and
 * the selected index maps back to that pair's value.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class PairSelectFilter extends Filter.Select {
   private final List options;

   public PairSelectFilter(String name, List options) {
      // The labels are computed from options before this.options is assigned, since the super call
      // must come first; the initial selection is index 0.
      super(name, optionNames(options), 0);
      this.options = options;
   }

   // The labels shown in the select are the first element of each pair.
   private static String[] optionNames(List options) {
      // Uses the list size as the starting capacity, or 10 when the size cannot be known.
      Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
      Iterator iterator = options.iterator();

      while(iterator.hasNext()) {
         Pair option = (Pair)iterator.next();
         names.add((String)option.getFirst());
      }

      return (String[])names.toArray(new String[0]);
   }

   public final String getSelectedValue() {
      // The state is the selected index, so state 2 returns the second element of the third pair;
      // the result may be null, as it is for the first option of SortFilter.
      return (String)((Pair)this.options.get(((Number)this.getState()).intValue())).getSecond();
   }
}
