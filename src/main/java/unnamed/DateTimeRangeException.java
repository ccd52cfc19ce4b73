package unnamed;

/** Thrown when a parsed date lies outside the range an Instant can hold (stands for the stdlib's package-private InstantFormatException). */
public final class DateTimeRangeException extends IllegalArgumentException {
    public DateTimeRangeException(String message) {
        super(message);
    }
}
