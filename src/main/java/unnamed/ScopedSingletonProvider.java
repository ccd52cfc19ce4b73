/*
 * Memoizes a CompositeCallback so that its get runs once and every later call returns the same
 * cached object.
 */
package unnamed;

public final class ScopedSingletonProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile CompositeCallback provider;
    public volatile Object instance;

    public static ScopedSingletonProvider of(CompositeCallback provider) {
        // Avoids double wrapping: an argument that is already this type is returned as is.
        if ((Object) provider instanceof ScopedSingletonProvider) {
            return (ScopedSingletonProvider) (Object) provider;
        }
        ScopedSingletonProvider scoped = new ScopedSingletonProvider();
        scoped.instance = UNINITIALIZED;
        scoped.provider = provider;
        return scoped;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            // double-checked lazy creation; the delegate is dropped once the value is cached
            Object object2 = this;
            synchronized (object2) {
                Object object3;
                result = object3 = this.instance;
                if (object3 == UNINITIALIZED) {
                    result = this.provider.get();
                    object3 = this.instance;
                    // synchronized is reentrant, so a provider that calls back into this get can
                    // store a value first. If the outer call then gets a different result, it is
                    // treated as a cycle and rejected.
                    if (object3 != UNINITIALIZED && object3 != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + object3 + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate after caching lets it be garbage-collected; later
                    // calls never reach it because instance is no longer UNINITIALIZED.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
