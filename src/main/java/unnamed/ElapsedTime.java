// Stand-in written for CaseDispatchFunction1: ElapsedTime
package unnamed;

public final class ElapsedTime {
    public final long millis;
    public ElapsedTime(long millis) { this.millis = millis; }
    /** Timeouts are kept in milliseconds. */
    public static long toMillis(long timeout) { return timeout; }
}
