package unnamed;

/** The injected payment-selection target; the implementation callers cast it to is SelectionHandler. */
public interface SelectionTarget {
}
