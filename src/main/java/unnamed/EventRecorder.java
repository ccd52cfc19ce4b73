/*
 * Process-wide store of the last 100 user-action lines, each prefixed with the current time in
 * milliseconds, kept in a deque guarded by the instance lock.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps the last user actions (where, what, detail, time) in memory for diagnosis.
 */
public final class EventRecorder {
    private static final int MAX_EVENTS = 100;
    private static final EventRecorder INSTANCE = new EventRecorder();

    private final ArrayDeque<String> events = new ArrayDeque<>();

    public static EventRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String where, String what, String detail) {
        // When the deque is full, the oldest line is dropped before the new one is appended, so
        // the size never goes past 100.
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(System.currentTimeMillis() + " " + where + "." + what + ": " + detail);
    }

    public synchronized String[] recent() {
        // Returns a copy with the oldest line first, so callers read it without holding the lock.
        return events.toArray(new String[0]);
    }
}
