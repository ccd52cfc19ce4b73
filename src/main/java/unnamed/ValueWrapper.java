/*
 * Holds one ValueDelegate, fixed at construction.
 */
package unnamed;

public final class ValueWrapper {
   public final ValueDelegate delegate;

   public ValueWrapper(ValueDelegate accessClass) {
      super();
      this.delegate = accessClass;
   }
}
