// Provider whose value is fetched only when get() is called (a lazily supplied dependency).
package unnamed;

public interface DeferredProvider {
    Object get();
}
