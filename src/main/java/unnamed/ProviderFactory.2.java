package unnamed;

import dagger.internal.Provider;

public final class ProviderFactory implements Provider {

    public final int kind;
    public final ProviderSource source;

    public ProviderFactory(ProviderSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * source is only null-checked. Every call returns SharedPlatformFactory.INSTANCE after
     * checkProvided.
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
        // kind 0 yields MainPlatform.FACTORY; every other kind falls through to the shared
        // default.
        switch (this.kind) {
            default:
                return createDefault(this.source);
            case 0: {
                DefaultPlatform defaultPlatform = PlatformDefaults.DEFAULT;
                MainPlatformFactory factory = MainPlatform.FACTORY;
                DrawableResources.checkProvided(factory);
                return factory;
            }
        }
    }
}
