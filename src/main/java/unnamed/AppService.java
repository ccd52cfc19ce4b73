package unnamed;

import java.util.concurrent.ConcurrentSkipListSet;

/** App-wide service: the shared log queue front and the registry of running book downloads. */
public final class AppService {
    private static final AppService INSTANCE = new AppService();

    /** Running downloads, at most one per book (DownloadTask orders by book id). */
    public final ConcurrentSkipListSet<DownloadTask> tasks = new ConcurrentSkipListSet<>();

    public static AppService getInstance() {
        return INSTANCE;
    }

    /** Queues one log line made of the parts, as AppEventsLogger does. */
    public void enqueueLogMessage(String... message) {
        AppEventsLogger.getInstance().enqueueLogMessage(message);
    }
}
