package unnamed;

/** Supplies a value on each get() call (provider of a dependency). */
public interface ValueProvider {
    Object get();
}
