package unnamed;

/** Color arithmetic on packed colors. */
public final class ColorMath {
    private ColorMath() {
    }

    public static float luminance(long color) {
        return ComposeBridge.luminance(color);
    }
}
