package unnamed;

/** Packed TextUnit values: the unspecified unit, and the float held in a packed unit. */
public final class ColorDefaults {
    /** TextUnit.Unspecified, packed. */
    public static final long UNSPECIFIED = ComposeBridge.unspecifiedTextUnit();

    private ColorDefaults() {
    }

    /** The number of a packed TextUnit (its low 32 bits as a float). */
    public static float unpackValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
