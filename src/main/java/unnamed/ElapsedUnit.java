package unnamed;

/** Time units of an ElapsedDuration (kotlin.time.DurationUnit's constants), with their length in nanoseconds. */
public enum ElapsedUnit {
    NANOSECONDS(1.0),
    MICROSECONDS(1e3),
    MILLISECONDS(1e6),
    SECONDS(1e9),
    MINUTES(60e9),
    HOURS(3600e9),
    DAYS(86400e9);

    public final double nanos;

    ElapsedUnit(double nanos) {
        this.nanos = nanos;
    }
}
