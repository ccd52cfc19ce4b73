package unnamed;

/** Receives debug log lines. */
public interface DebugLogger {
    void log(String message);
}
