package unnamed;

/** Supplies a value, created on first use and reused afterwards. */
public interface LazySource {
    Object get();
}
