// Provider of a dependency shared within its component's scope.
package unnamed;

public interface ScopedProvider {
    Object get();
}
