package unnamed;

import javax.inject.Provider;

/** Dagger-style instance holder: instanceProvider gives the thread pool holder (ProviderFactory4 id 15). */
public final class Analytics_appearanceMapperFactory {
    public static final Provider instanceProvider = new ProviderFactory4(15);

    private Analytics_appearanceMapperFactory() {
    }
}
