/*
 * Caching Provider and Lazy: the first get calls the wrapped provider once under this object's
 * lock, and every later get returns the stored result without locking. The static factories return
 * a provider unchanged when it is already a Lazy or a DoubleCheck.
 */
package unnamed;

import java.util.Objects;
import javax.inject.Provider;
import dagger.Lazy;

public final class DoubleCheck implements Provider, Lazy {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider provider) {
        this.delegate = provider;
    }

    public static Lazy lazy(Provider provider) {
        return provider instanceof Lazy ? (Lazy) provider : new DoubleCheck(Objects.requireNonNull(provider));
    }

    public static Provider doubleCheck(Provider provider) {
        provider.getClass();
        return provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    /** doubleCheck under the ExtendedHandler type the component graphs store the result as. */
    public static ExtendedHandler provider(Provider provider) {
        final Provider checked = doubleCheck(provider);
        return checked::get;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // Java locks are reentrant, so delegate.get can call back into this get on the
                    // same thread and store a value first; a different object then throws, while
                    // the same object is accepted.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Dropping the delegate after success releases it; later calls never reach it,
                    // because instance is no longer UNINITIALIZED.
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
