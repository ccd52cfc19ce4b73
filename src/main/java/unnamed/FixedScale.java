/*
 * Scale strategy that ignores both sizes and always returns 0.9 for each axis. The two float bit
 * patterns are packed into one long.
 */
package unnamed;

public final class FixedScale implements ScaleStrategy {

    /**
     * The mask keeps the low half from sign-extending over the high half, which holds the other
     * axis.
     */
    @Override
    public final long computeScaleFactor(long sourceSize, long targetSize) {
        // Both axes are packed with the same 0.9 scale.
        long packed = (long) Float.floatToRawIntBits(0.9F) << 32 | (Float.floatToRawIntBits(0.9F) & 4294967295L);
        int marker = ScaleFactorSupport.marker;
        return packed;
    }

    @Override
    public final boolean equals(Object obj) {
        // All FixedScale instances are equal, because the scale is a constant.
        return this == obj || obj instanceof FixedScale && Float.compare(0.9F, 0.9F) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the same constant, so it stays consistent with equals.
        return Float.floatToIntBits(0.9F);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=0.9)";
    }
}
