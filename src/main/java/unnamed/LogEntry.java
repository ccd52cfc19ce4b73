package unnamed;

/** One queued log entry: the message and the reporter session it belongs to. */
public final class LogEntry {
    public final LogMessage message;
    public final String sessionId;

    public LogEntry(LogMessage message, String sessionId) {
        this.message = message;
        this.sessionId = sessionId;
    }
}
