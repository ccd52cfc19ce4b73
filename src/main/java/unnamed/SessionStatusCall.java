package unnamed;

import java.util.concurrent.Callable;

/**
 * Background half of SessionManager.pollServer: probes the server and returns the seconds until the
 * next probe (kind 0).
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
    public Object call() throws Exception {
        // A probe: an unreachable server throws here (SessionErrorHandler). An answer sets the next
        // probe after the auto-logout minutes (TaskCallable kind 5); the countdown is not touched.
        ApiProvider.instance.service.getClientSettings().execute();
        return Long.valueOf(((Integer) new TaskCallable(5).call()).longValue() * 60L);
    }
}
