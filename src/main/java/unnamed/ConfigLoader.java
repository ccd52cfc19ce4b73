package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads the settings that gate ActionRouter.sendIfEnabled. Nothing in the tree shows where they come from, so
 * loading keeps the defaults (feature off) and fetch yields nothing.
 */
public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();
    public static final Settings settings = new Settings();

    private ConfigLoader() {
    }

    public void ensureLoaded() {
    }

    /** Suspending fetch resumed by ConfigFetchContinuation. */
    public Object fetch(Object request, Continuation continuation) {
        return null;
    }

    public static final class Settings {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
