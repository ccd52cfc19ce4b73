package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Dagger-style providers. */
public final class InstanceProviders {
    private InstanceProviders() {
    }

    /** A provider that creates its instance once and then returns it. */
    public static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
