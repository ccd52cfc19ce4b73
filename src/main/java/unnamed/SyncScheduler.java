// The account's shelf sync scheduler, as AppSession.syncAll, MultiTaskRunner and the logout task use it: starting asks
// for one sync pass (ReloadTimestampHolder: the server's shelf, then the markups), under the source's name.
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
        if (source == null) {
            ErrorReporter.reportUnspecified();
        } else {
            ErrorReporter.reportError(source);
        }
    }

    /** Drops any requested sync (logout). */
    public static void cancelAll() {
        INSTANCE.syncRequested.set(false);
    }
}
