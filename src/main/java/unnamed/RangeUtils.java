package unnamed;

/** Int ranges. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** from until to: from .. to - 1. */
    public static IndexSpan range(int from, int to) {
        return new IndexSpan(from, to - 1);
    }
}
