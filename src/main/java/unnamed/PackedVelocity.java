/*
 * Packs a 2D velocity into one long, with the float bits of x in the high 32 bits and those of y
 * in the low 32. Static helpers unpack it, rebuild it with one side replaced and do componentwise
 * plus, minus and scaling. The wrapper class adds only bitwise equality, hashing and a px/sec
 * string.
 */
package unnamed;

public final class PackedVelocity {
    public final long packedValue;

    public PackedVelocity(long j) {
        this.packedValue = j;
    }

    // Bit 0 of the mask keeps the current x, bit 1 the current y
    public static long copy(long j, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        float f3 = f;
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        // Example: copy(v, 3f, 4f, 1) keeps the x of v and sets y to 4. The low word is masked
        // after widening because a negative int would otherwise sign-extend over the x bits.
        return (((long) Float.floatToRawIntBits(f3)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j2) {
        // Each half is unpacked to a float before subtracting and repacked afterwards, so no carry
        // or borrow crosses between x and y.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L)))) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L)))) & 4294967295L);
    }

    public static final long times(float f, long j) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * f)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * f)) & 4294967295L);
    }

    public static String format(long j) {
        return "(" + getX(j) + ", " + getY(j) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so 0f and -0f count as different, while identical NaN bit patterns
        // count as equal.
        return (obj instanceof PackedVelocity) && this.packedValue == ((PackedVelocity) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return (int) (this.packedValue ^ (this.packedValue >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
