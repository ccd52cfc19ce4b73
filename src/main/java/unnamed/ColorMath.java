package unnamed;

/** Color arithmetic on packed colors. */
public final class ColorMath {
    private ColorMath() {
    }

    public static float luminance(long color) {
        return ComposeBridge.luminance(color);
    }

    /** The D65 white point in XYZ (Y = 100). */
    public static final float[] whitePointD65 = androidx.core.content.res.CamUtilsAccess.whitePointD65();

    /** XYZ to CAM16 RGB conversion matrix. */
    public static final float[][] xyzToCamRgb = androidx.core.content.res.CamUtilsAccess.xyzToCam16Rgb();

    /** Relative luminance Y of the default viewing background, L* = 50. */
    public static float backgroundY() {
        return androidx.core.content.res.CamUtilsAccess.yFromLStar(50.0f);
    }
}
