package unnamed;

import java.util.UUID;

/**
 * The app's remote event log: one instance per process, with the session id stamped on every entry
 * and the upload queue entries are put on (an EventQueue; null until the log uploader sets it).
 */
public final class EventReporter {
    private static volatile EventReporter instance;

    public final Object sessionId = UUID.randomUUID().toString();
    public volatile Object queue;

    public static EventReporter getInstance() {
        EventReporter current = instance;
        if (current == null) {
            synchronized (EventReporter.class) {
                current = instance;
                if (current == null) {
                    current = new EventReporter();
                    instance = current;
                }
            }
        }
        return current;
    }
}
