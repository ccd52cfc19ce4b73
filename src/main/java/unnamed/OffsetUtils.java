/*
 * Holds two shared IndexedLambda constants and a helper that replaces NaN parts of a packed float
 * pair with zero.
 */
package unnamed;

public abstract class OffsetUtils {
    public static final IndexedLambda START = new IndexedLambda(3, null, 0);
    public static final IndexedLambda END = new IndexedLambda(3, null, 1);

    /**
     * Each axis is checked on its own, so x NaN with y 3.5 comes back as x 0 with y 3.5.
     */
    public static final long replaceNaNWithZero(long offset) {
        float x;
        float y;
        if (Float.isNaN(PackedVelocity.getX(offset))) {
            x = 0.0F;
        } else {
            x = PackedVelocity.getX(offset);
        }

        if (Float.isNaN(PackedVelocity.getY(offset))) {
            y = 0.0F;
        } else {
            y = PackedVelocity.getY(offset);
        }

        return SentinelBase.packFloats(x, y);
    }
}
