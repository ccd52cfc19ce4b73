package unnamed;

import android.content.Context;

/** Long values kept in the app's "default" preferences. */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static void putLong(String key, long value) {
        AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE).getLong(key, 0L);
    }

    /** Records the login time. */
    public static void saveTime(long time) {
        putLong("LoginTime", time);
    }
}
