/*
 * Immutable path command that stores a relative offset (dx, dy) and compares by value.
 */
package unnamed;

public final class RelativeLineTo extends ConfigFlags {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from −0.0, unlike ==.
        if (Float.compare(this.dx, relativeLineTo.dx) == 0 && Float.compare(this.dy, relativeLineTo.dy) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * bits(dx) + bits(dy), consistent with the bitwise comparison in equals.
        return Float.floatToIntBits(this.dy) + Float.floatToIntBits(this.dx) * 31;
    }

    @Override
    public final String toString() {
        return ErrorFactory.appendAndClose(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
