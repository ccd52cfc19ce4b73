package unnamed;

import android.util.Log;

/** Reader log line kept for synced accounts ("@日誌紀錄"), written while the log flag is on. */
public final class DailyReadingEvents {
    public static final DailyReadingEvents INSTANCE = new DailyReadingEvents();

    private DailyReadingEvents() {
    }

    public final void record(String message) {
        if (AppFlags.flag.get()) {
            Log.d("DailyReadingEvents", message);
        }
    }
}
