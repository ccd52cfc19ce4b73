package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error half of SessionManager.pollServer: a failed status check starts the network-lost countdown
 * and keeps the poll loop going (next poll after the 120 s fallback window) when keepPolling is set.
 */
public final class SessionErrorHandler implements Consumer {
    public final SessionManager manager;
    public final String why;
    public final boolean keepPolling;

    public SessionErrorHandler(SessionManager manager, String why, boolean keepPolling) {
        this.manager = manager;
        this.why = why;
        this.keepPolling = keepPolling;
    }

    @Override
    public void accept(Object error) {
        // The probe failed: the network-lost countdown starts (NetworkRecoveryConsumer kind 4).
        new NetworkRecoveryConsumer(manager, 4).accept(error);
        if (keepPolling) {
            manager.schedulePoll(120L);
        }
    }
}
