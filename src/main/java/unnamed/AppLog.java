/*
 * Writes warnings and errors to the Android log, all under the one tag "AppLog".
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void warn(String message) {
        Log.w("AppLog", message);
    }

    public static void error(String message) {
        Log.e("AppLog", message);
    }
}
