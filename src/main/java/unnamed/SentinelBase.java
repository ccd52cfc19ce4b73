package unnamed;

/**
 * Base of the descriptor kinds returned by SerialDescriptor.getKind (SentinelKind.FIRST/SECOND are
 * compared by identity); also holds the two-float packing used by OffsetUtils (x in the high 32 bits,
 * y in the low 32, as PackedVelocity reads them).
 */
public abstract class SentinelBase {
    public static final long packFloats(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }
}
