package unnamed;

/** Helpers on packed corner radii (x in the high, y in the low 32 bits), plus an argument check. */
public final class CornerRadiusOps {
    private CornerRadiusOps() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** The radius boxed as a CornerRadius value, for printing. */
    public static Object radiusOf(long packed) {
        return ComposeBridge.boxCornerRadius(packed);
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
