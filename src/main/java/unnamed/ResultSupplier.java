package unnamed;

/** Supplies one value on request. */
public interface ResultSupplier {
    Object get();
}
