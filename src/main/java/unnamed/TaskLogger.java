package unnamed;

import java.util.logging.Level;

/** Logs task lifecycle lines at FINE level and formats durations for them. */
public final class TaskLogger {
    private TaskLogger() {
    }

    public static void log(QueuedTask task, TaskQueue queue, String message) {
        okhttp3.internal.concurrent.TaskRunner.Companion.getLogger().log(Level.FINE, queue + " " + String.format("%-22s", message) + ": " + task);
    }

    /** Nanoseconds rounded to s, ms or µs, right-aligned in 6 characters. */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999_500_000) {
            s = (ns - 500_000_000) / 1_000_000_000 + " s ";
        } else if (ns <= -999_500) {
            s = (ns - 500_000) / 1_000_000 + " ms";
        } else if (ns <= 0) {
            s = (ns - 500) / 1_000 + " µs";
        } else if (ns < 999_500) {
            s = (ns + 500) / 1_000 + " µs";
        } else if (ns < 999_500_000) {
            s = (ns + 500_000) / 1_000_000 + " ms";
        } else {
            s = (ns + 500_000_000) / 1_000_000_000 + " s ";
        }
        return String.format("%6s", s);
    }
}
