/*
 * Reads the app's per-app locales through the platform LocaleManager (API 33).
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/** API 33 LocaleManager calls. */
public final class LocaleManagerHelper {
    private LocaleManagerHelper() {
    }

    /**
     * The argument must be a LocaleManager, or the cast throws ClassCastException.
     */
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
