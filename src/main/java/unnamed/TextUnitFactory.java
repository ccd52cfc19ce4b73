package unnamed;

/** Packs a text unit: the unit type bits with the float value in the low 32 bits. */
public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
