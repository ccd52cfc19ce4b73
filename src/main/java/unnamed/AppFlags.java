package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app's one shared flag; callers read it (log/debug switches) and set it once at startup. */
public final class AppFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
    /** The same flag under the name the log sites read. */
    public static final AtomicBoolean logEnabled = flag;
    /** The same flag under the name the search tasks read. */
    public static final AtomicBoolean LOGGING = flag;
    /** The same flag under the name the category loader reads. */
    public static final AtomicBoolean debugEnabled = flag;
    /** The same flag under the name ApiInterceptor's log sites read. */
    public static final AtomicBoolean enabled = flag;

    private AppFlags() {
    }
}
