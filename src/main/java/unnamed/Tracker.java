package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records that the first frame has been drawn (TaskRunnable3 kind 15). Nothing in the app reads
 * the flag, and flush has nothing pending to write.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public final AtomicBoolean ready = new AtomicBoolean(false);

    public static Tracker instance() {
        return INSTANCE;
    }

    public static void flush() {
    }
}
