package unnamed;

/** Reads the parts of a packed text unit. */
public final class TextUnitBits {
    private TextUnitBits() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
