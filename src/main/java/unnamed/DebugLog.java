package unnamed;

import android.util.Log;

/** Debug log, written only while AppFlags.flag is set. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String prefix, Object message) {
        if (AppFlags.flag.get()) {
            Log.d("DebugLog", prefix + message);
        }
    }
}
