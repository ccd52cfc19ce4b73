package unnamed;

/** File logger of the book module; its writer thread appends queued lines to logFilePath. */
public final class BookLogger {
    public static volatile BookLogger instance;
    public static String logDir;

    public String logFilePath;
    public LogWriter writer;

    /** Queues one line for the writer thread. */
    public void log(String line) {
        LogWriter current = writer;
        if (current != null && !current.stopped) {
            current.queue.offer(line);
        }
    }
}
