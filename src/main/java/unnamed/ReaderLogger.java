package unnamed;

import android.util.Log;

/** Reader log line ("@日誌紀錄"): written to the debug log while the app's log flag is on. */
public final class ReaderLogger {
    public static final ReaderLogger INSTANCE = new ReaderLogger();

    private ReaderLogger() {
    }

    public final void log(String message) {
        if (AppFlags.flag.get()) {
            Log.d("ReaderLogger", message);
        }
    }
}
