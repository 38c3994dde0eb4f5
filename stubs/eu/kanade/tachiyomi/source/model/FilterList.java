/*
 * It is not itself a List, unlike the app's FilterList.
 */
package eu.kanade.tachiyomi.source.model;

import java.util.Arrays;
import java.util.List;

/**
 * Plain stand-in for the reader app's list of a source's filters.
 */
public final class FilterList {
   private final List list;

   public FilterList(Filter... list) {
      this.list = Arrays.asList(list);
   }

   public final List getList() {
      return this.list;
   }
}
