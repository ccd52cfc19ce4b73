package unnamed;

/** Dp value helpers for code holding Dp as a raw float (as Compose's Dp equals/toString do). */
public final class DimensionValue {
    private DimensionValue() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
