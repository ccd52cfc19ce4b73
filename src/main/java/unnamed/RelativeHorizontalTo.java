/*
 * Value object for one horizontal offset dx, passing 3 to the ConfigFlags constructor.
 */
package unnamed;

public final class RelativeHorizontalTo extends ConfigFlags {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This matches
        // hashCode, which uses floatToIntBits.
        return Float.compare(this.dx, ((RelativeHorizontalTo) other).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dx);
    }

    @Override
    public final String toString() {
        return StringUtils.appendFloatAndChar(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
