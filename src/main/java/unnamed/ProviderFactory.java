/*
 * Provider with two modes chosen by the constructor. In value-source mode, each get wraps the
 * source's value in a new ProviderInstance. In provider-source mode, get returns a platform
 * factory chosen by kind: kind 0 gives MainPlatform.FACTORY, and any other kind gives
 * SharedPlatformFactory.INSTANCE.
 */
package unnamed;

import dagger.internal.Provider;

/**
 * Provider that creates a new {@link ProviderInstance} from its source on each call.
 * Made with a ProviderSource and a kind, it hands out a platform factory instead.
 */
public final class ProviderFactory implements ExtendedHandler, Provider {
    public final ValueSource source;

    public final int kind;
    public final ProviderSource providerSource;

    public ProviderFactory(ValueSource delegate) {
        this.source = delegate;
        this.kind = -1;
        this.providerSource = null;
    }

    public ProviderFactory(ProviderSource source, int kind) {
        this.kind = kind;
        this.providerSource = source;
        this.source = null;
    }

    /**
     * The source is only null-checked; the returned factory never depends on it.
     */
    public static PlatformFactory createDefault(ProviderSource source) {
        source.getClass();
        DefaultPlatform defaultPlatform = PlatformDefaults.DEFAULT;
        SharedPlatformFactory factory = SharedPlatformFactory.INSTANCE;
        DrawableResources.checkProvided(factory);
        return factory;
    }

    @Override
    public final Object get() {
        // providerSource alone decides the mode, so the -1 kind set by the value-source
        // constructor is never read.
        if (this.providerSource != null) {
            switch (this.kind) {
                default:
                    return createDefault(this.providerSource);
                case 0: {
                    DefaultPlatform defaultPlatform = PlatformDefaults.DEFAULT;
                    MainPlatformFactory factory = MainPlatform.FACTORY;
                    DrawableResources.checkProvided(factory);
                    return factory;
                }
            }
        }
        return new ProviderInstance(((source)).value, 1);
    }
}
