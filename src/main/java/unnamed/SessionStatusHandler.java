package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Main-thread half of SessionManager.pollServer. An expired session prepares the logout when
 * prepareLogout is set; a live one is polled again when keepPolling is set.
 */
public final class SessionStatusHandler implements Consumer {
    public final SessionManager manager;
    public final boolean prepareLogout;
    public final boolean keepPolling;

    public SessionStatusHandler(SessionManager manager, boolean prepareLogout, boolean keepPolling) {
        this.manager = manager;
        this.prepareLogout = prepareLogout;
        this.keepPolling = keepPolling;
    }

    @Override
    public void accept(Object value) {
        long seconds = ((Long) value).longValue();
        if (seconds <= 0L) {
            if (prepareLogout) {
                manager.prepareLogout();
            }
        } else if (keepPolling) {
            manager.schedulePoll(seconds);
        }
    }
}
