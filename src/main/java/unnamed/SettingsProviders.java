package unnamed;

import javax.inject.Provider;

/** Dagger-style instance holder: instanceProvider gives the provided flag (Boolean.FALSE, ProviderFactory4 id 4). */
public final class SettingsProviders {
    public static final Provider instanceProvider = new ProviderFactory4(4);

    private SettingsProviders() {
    }
}
