package unnamed;

import android.util.Log;

/** Outlined warning helper: logs the message followed by the offending value. */
public final class WarningLog {
    private static final String TAG = "WarningLog";

    private WarningLog() {}

    public static void warn(String message, Object value) {
        Log.w(TAG, message + value);
    }
}
