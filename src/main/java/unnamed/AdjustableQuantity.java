/*
 * Immutable pair of a maximum and a minimum with value equality. Its hash and its text form also
 * include an enabled flag that is fixed at true and is not stored.
 */
package unnamed;

public final class AdjustableQuantity {
    public final int maximum;
    public final int minimum;

    public AdjustableQuantity(int maximum, int minimum) {
        this.maximum = maximum;
        this.minimum = minimum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdjustableQuantity)) {
            return false;
        }
        AdjustableQuantity adjustableQuantity = (AdjustableQuantity) other;
        return this.maximum == adjustableQuantity.maximum && this.minimum == adjustableQuantity.minimum;
    }

    /**
     * Worked example: maximum 5 and minimum 2 hash to (38161 + 5) * 31 + 2 = 1183148.
     */
    @Override
    public int hashCode() {
        // 38161 = Boolean.hashCode(true) * 31, for the constant enabled flag
        return ((38161 + this.maximum) * 31) + this.minimum;
    }

    @Override
    public String toString() {
        // The text always reports enabled=true, matching the constant folded into hashCode.
        return MiscUtils.concatFiveParts("AdjustableQuantity(enabled=true, maximum=", this.maximum, this.minimum, ", minimum=", ")");
    }
}
