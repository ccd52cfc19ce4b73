/*
 * Wraps one HeldValue, set once at construction.
 */
package unnamed;

public final class ValueHolder2 {
   public final HeldValue value;

   public ValueHolder2(HeldValue value) {
      this.value = value;
   }
}
