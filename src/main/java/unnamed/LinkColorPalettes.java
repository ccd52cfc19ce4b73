package unnamed;

/** The light and dark palettes of the Link screens (Compose packed sRGB colours), in LinkColors constructor order. */
public final class LinkColorPalettes {
    private static final int BRAND = 0xFF00A86B;

    public static final LinkColors light = new LinkColors(false,
            c(0xFFFFFFFF), c(0xFFF5F6F8), c(0xFFEBEEF1), c(0x80000000), c(0xFFD8DEE4), c(BRAND),
            c(0xFFF5F6F8), c(0xFFEBEEF1), c(0xFFD8351E), c(BRAND),
            c(0xFF1A1B25), c(0xFF8D98A6), c(0xFFD8351E), c(0xFF1A1B25), c(0xFF6C7688), c(BRAND), c(0xFF414552),
            c(0xFFD8351E), c(0xFFFFFFFF), c(0xFFD8DEE4), c(0xFFFFFFFF), c(0xFF414552), c(0xFFF5F6F8), c(BRAND),
            c(BRAND), c(0xFFFDECEA));

    public static final LinkColors dark = new LinkColors(true,
            c(0xFF1A1B25), c(0xFF2A2B35), c(0xFF3A3B45), c(0x99000000), c(0xFF40414D), c(BRAND),
            c(0xFF2A2B35), c(0xFF3A3B45), c(0xFFFF6B5B), c(BRAND),
            c(0xFFFFFFFF), c(0xFF8D98A6), c(0xFFFF6B5B), c(0xFFFFFFFF), c(0xFFA3ACBA), c(BRAND), c(0xFFD0D4DA),
            c(0xFFFF6B5B), c(0xFFFFFFFF), c(0xFF40414D), c(0xFFFFFFFF), c(0xFFD0D4DA), c(0xFF2A2B35), c(BRAND),
            c(BRAND), c(0xFF3D1F1C));

    private LinkColorPalettes() {
    }

    /** An ARGB int as a Compose Color value (sRGB colour space). */
    private static long c(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
