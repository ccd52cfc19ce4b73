// The account's shelf sync scheduler, as AppSession.syncAll, MultiTaskRunner and the logout task use it (nothing in the tree shows the requests it sends; starting does nothing visible beyond clearing the request flag).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncScheduler {
    private static final SyncScheduler INSTANCE = new SyncScheduler();

    public final AtomicBoolean syncRequested = new AtomicBoolean(false);

    public static SyncScheduler getInstance() {
        return INSTANCE;
    }

    public void startSync() {
        startSync(null);
    }

    public void startSync(String source) {
        syncRequested.set(false);
    }

    /** Drops any requested sync (logout). */
    public static void cancelAll() {
        INSTANCE.syncRequested.set(false);
    }
}
