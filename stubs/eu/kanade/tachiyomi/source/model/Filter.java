/*
 * Keeps only the state; unlike the app's Filter, it keeps no name, Select's included.
 */
package eu.kanade.tachiyomi.source.model;

/**
 * Plain stand-in for the reader app's filter: the app shows a filter's values and sets its state
 * when the user picks one.
 */
public abstract class Filter {
   private Object state;

   protected Filter(Object state) {
      this.state = state;
   }

   public final Object getState() {
      return this.state;
   }

   public final void setState(Object state) {
      this.state = state;
   }

   /** A choice among values; the state is the index of the chosen one. */
   public abstract static class Select extends Filter {
      private final Object[] values;

      public Select(String name, Object[] values, int state) {
         super(Integer.valueOf(state));
         this.values = values;
      }

      public final Object[] getValues() {
         return this.values;
      }
   }
}
