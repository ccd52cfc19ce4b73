/*
 * Lists three levels a field can have, hidden, optional or required, and keeps its serializer in a
 * lazy value built on first use.
 */
package unnamed;

@kotlinx.serialization.Serializable
public enum FieldRequirement {
  HIDDEN, OPTIONAL, REQUIRED;

  public static final FieldRequirementCompanion Companion = new FieldRequirementCompanion();
  public static final Object $cachedSerializer$delegate;

  static {
    SwitchedSupplier supplier = new SwitchedSupplier(3);
    // PUBLICATION mode lets several threads run the supplier at once, but only the first finished
    // value is stored and returned to all of them.
    $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, supplier);
  }
}
