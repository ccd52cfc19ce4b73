package unnamed;

/** The book log's folder; the log itself is AppEventsLogger.instance (its path and LogWriter). */
public final class BookLogger {
    public static String logDir;
}
