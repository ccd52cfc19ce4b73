package unnamed;

/** Operations on Compose colors held as packed longs. */
public final class PackedColors {
    private PackedColors() {
    }

    /**
     * The Compose Color value class's static operations under plain names (their JVM names are
     * mangled): areEqual is equals, describe is toString.
     */
    public static final class Color {
        public static final int staticMarker = 0;

        private Color() {
        }

        public static boolean areEqual(long a, long b) {
            return a == b;
        }

        public static String describe(long color) {
            return ComposeBridge.boxColor(color).toString();
        }
    }
}
