/*
 * Pairs a ValueElement with its int index. Both are fixed at construction.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final ValueElement value;

   public IndexedValue(int index, ValueElement value) {
      this.index = index;
      this.value = value;
   }
}
