/*
 * Rx Action whose run reads the global_note_key and global_bm_key preferences, defaulting to 0,
 * and the current value of each of the three counters. The kind is stored, but it plays no part in
 * run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.functions.Action;

public final class StatsTask implements Action {
    public final int kind;
    public final AtomicInteger noteCounter;
    public final AtomicInteger bookmarkCounter;
    public final AtomicInteger pendingCounter;

    /**
     * delay and period are accepted but not stored. Only the three counters and kind are kept.
     */
    public StatsTask(AtomicInteger noteCounter,
        AtomicInteger bookmarkCounter,
        AtomicInteger pendingCounter,
        long delay, long period, int kind) {
        this.noteCounter = noteCounter;
        this.bookmarkCounter = bookmarkCounter;
        this.pendingCounter = pendingCounter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppSession.getUserPrefs().getLong("global_note_key", 0L);
        AppSession.getUserPrefs().getLong("global_bm_key", 0L);
        noteCounter.get();
        bookmarkCounter.get();
        pendingCounter.get();
    }
}
