package unnamed;

/**
 * A kotlin.time.Duration as its raw long: the value shifted left one bit, the low bit telling
 * nanoseconds (0) from milliseconds (1).
 */
public final class ElapsedDuration {
    public final long rawValue;

    public ElapsedDuration(long rawValue) {
        this.rawValue = rawValue;
    }

    /** Duration.toDouble(unit) on a raw value; the infinite durations give +/- infinity. */
    public static double toDouble(long rawValue, ElapsedUnit unit) {
        long value = rawValue >> 1;
        if ((rawValue & 1) == 1) {
            if (value == (Long.MAX_VALUE >> 1)) {
                return Double.POSITIVE_INFINITY;
            }
            if (value == -(Long.MAX_VALUE >> 1)) {
                return Double.NEGATIVE_INFINITY;
            }
            return value * 1e6 / unit.nanos;
        }
        return value / unit.nanos;
    }
}
