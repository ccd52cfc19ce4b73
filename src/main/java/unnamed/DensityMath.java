package unnamed;

/** Density conversions shared by PixelDensity implementations (sizes packed as two floats in a long). */
public final class DensityMath {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private DensityMath() {
    }

    /** dp to whole pixels; an infinite result gives Integer.MAX_VALUE. */
    public static int roundToPixels(PixelDensity density, float dp) {
        float px = density.multiplyByDensity(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Packed dp size to packed px size. */
    public static long convertPacked(long size, PixelDensity density) {
        if (size == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return pack(density.multiplyByDensity(first(size)), density.multiplyByDensity(second(size)));
    }

    /** Packed px size to packed dp size. */
    public static long revertPacked(long size, PixelDensity density) {
        if (size == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        return pack(density.divideByDensity(first(size)), density.divideByDensity(second(size)));
    }

    /** Packed sp text unit to pixels. */
    public static float floatFromPacked(long textUnit, PixelDensity density) {
        return density.multiplyByDensity(density.spToPx(textUnit));
    }

    private static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    private static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }
}
