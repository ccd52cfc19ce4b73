package unnamed;

import android.util.Log;

/** Reader open/close event log line (book, time in seconds, last page or null on open), written while the log flag is on. */
public final class ReadingEvents {
    private ReadingEvents() {
    }

    public static void record(int bookId, long epochSeconds, Integer page) {
        if (AppFlags.flag.get()) {
            Log.d("ReadingEvents", "book " + bookId + " at " + epochSeconds + (page != null ? " page " + page : " open"));
        }
    }
}
