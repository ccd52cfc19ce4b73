package unnamed;

import java.util.concurrent.Callable;

/**
 * Background half of SessionManager.pollServer: reads the session's remaining seconds (kind 0).
 * why names the caller for logging only.
 */
public final class SessionStatusCall implements Callable {
    public final int kind;
    public final SessionManager manager;
    public final String why;

    public SessionStatusCall(int kind, SessionManager manager, String why) {
        this.kind = kind;
        this.manager = manager;
        this.why = why;
    }

    @Override
    public Object call() {
        return Long.valueOf(manager.remainingSeconds());
    }
}
