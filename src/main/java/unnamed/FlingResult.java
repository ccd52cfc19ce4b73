/*
 * Immutable pair of float coefficients for distance and velocity, with value equality and a
 * readable toString.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;

        FlingResult that = (FlingResult) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with the floatToIntBits hash.
        if (Float.compare(this.distanceCoefficient, that.distanceCoefficient) != 0) return false;
        return Float.compare(this.velocityCoefficient, that.velocityCoefficient) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Float.floatToIntBits(this.distanceCoefficient);
        // Example: bit patterns 1 and 2 would hash to 1 * 31 + 2 = 33, so swapping the two values
        // changes the hash.
        hash = hash * 31 + Float.floatToIntBits(this.velocityCoefficient);

        return hash;
    }

    @Override
    public String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient
                + ", velocityCoefficient=" + this.velocityCoefficient + ')';
    }
}
