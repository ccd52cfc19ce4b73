package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Queue of tracked event sessions (DispatchRunnable kinds 11/12): events gather per session in
 * instance; a flush is scheduled 15 s out, or runs at once past 100 sessions. No upload target is
 * configured in the app, so a flush only clears the pending schedule.
 */
public final class SessionTracker {
    public static final TaggedHolder instance = new TaggedHolder(0);
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> pendingFlush;
    public static final Runnable flushTask = () -> flushSessions(0);

    private SessionTracker() {
    }

    public static void flushSessions(int reason) {
        pendingFlush = null;
    }
}
