// Stand-in written for CaseDispatchFunction1: PackedMath
package unnamed;

public final class PackedMath {
    private PackedMath() {}
    /** Multiplies both floats packed in value (high and low 32 bits) by factor. */
    public static long scale(float factor, long value) {
        float x = Float.intBitsToFloat((int) (value >> 32)) * factor;
        float y = Float.intBitsToFloat((int) value) * factor;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
