package unnamed;

/** A source whose single value is known without subscribing; get returns it, or null if empty. */
public interface ScalarSupplier {
    Object get() throws Throwable;
}
