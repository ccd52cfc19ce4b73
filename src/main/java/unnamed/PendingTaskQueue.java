package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Callbacks waiting for the shelf fetch of one cache version (token). BookShelfSync.runOnIdle claims
 * a version; EventRunnable kind 2 drains the callbacks when that fetch ends and releases the token.
 * Other spellings: SyncQueue (claim), TokenRegistry (release).
 */
public final class PendingTaskQueue {
    /** Version whose fetch is in flight; Integer.MIN_VALUE when none. */
    public static int token = Integer.MIN_VALUE;
    public static List tasks = new ArrayList();
    /** Last version whose fetch ended (read by BookShelfSync.runOnIdle). */
    public static volatile int lastSyncVersion = -1;

    private PendingTaskQueue() {
    }

    /**
     * Same version in flight: callback waits, not leader. Otherwise the caller leads a new fetch;
     * callbacks of a stale fetch are handed back to run now.
     */
    public static synchronized SyncClaim claim(int version, Runnable callback) {
        if (token == version) {
            if (callback != null) {
                tasks.add(callback);
            }
            return new SyncClaim(Collections.emptyList(), false);
        }
        List stale = tasks;
        token = version;
        tasks = new ArrayList();
        if (callback != null) {
            tasks.add(callback);
        }
        return new SyncClaim(stale, true);
    }

    public static void release(int version) {
        lastSyncVersion = version;
    }
}
