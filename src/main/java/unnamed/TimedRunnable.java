package unnamed;

/**
 * A task queued on a trampoline worker: due time in milliseconds, then sequence number, decide the
 * order. Setting cancelled (TrackedTask) keeps it from running.
 */
public final class TimedRunnable extends TrackedTask implements Comparable {
    public final Runnable runnable;
    public final long execTime;
    public final int count;

    public TimedRunnable(Runnable runnable, long execTime, int count) {
        this.runnable = runnable;
        this.execTime = execTime;
        this.count = count;
    }

    @Override
    public int compareTo(Object other) {
        TimedRunnable that = (TimedRunnable) other;
        int result = Long.compare(execTime, that.execTime);
        if (result == 0) {
            return Integer.compare(count, that.count);
        }
        return result;
    }
}
