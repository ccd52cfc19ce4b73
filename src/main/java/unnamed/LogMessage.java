package unnamed;

/** A log line with its level, as put on the EventReporter queue. */
public final class LogMessage {
    public final String text;
    public final int level;

    public LogMessage(String text, int level) {
        this.text = text;
        this.level = level;
    }
}
