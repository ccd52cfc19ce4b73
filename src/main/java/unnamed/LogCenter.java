package unnamed;

import android.util.Log;

// The app's log sink: log(tag, message...) writes the message parts to logcat under the tag while AppFlags.flag is on.
public final class LogCenter {
    private static final LogCenter INSTANCE = new LogCenter();

    private LogCenter() {
    }

    public static LogCenter getInstance() {
        return INSTANCE;
    }

    public void log(String... parts) {
        if (!AppFlags.flag.get() || parts == null || parts.length == 0) {
            return;
        }
        StringBuilder message = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            if (i > 1) {
                message.append(' ');
            }
            message.append(parts[i]);
        }
        Log.d(parts[0], message.toString());
    }
}
