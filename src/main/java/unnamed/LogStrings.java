package unnamed;

/** Builds log lines. */
public final class LogStrings {
    private LogStrings() {
    }

    /** prefix + number + suffix, left open for more appends. */
    public static StringBuilder join(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
