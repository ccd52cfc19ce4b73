package unnamed;

import android.content.Context;

/** Client settings kept in the "default" preferences (written by BundleUtils.putInt / AppPreferences.putLong). */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static long getLong(String key) {
        return AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE).getLong(key, 0L);
    }

    /** Whether the client settings have been stored. */
    public static boolean isReady() {
        return BundleUtils.hasValue();
    }
}
