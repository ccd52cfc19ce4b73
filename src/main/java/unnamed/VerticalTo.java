/*
 * Holds one y value, with equality via Float.compare so NaN equals NaN and 0.0 differs from -0.0.
 * hashCode uses floatToIntBits to stay consistent, and toString prints VerticalTo(y=value).
 */
package unnamed;

public final class VerticalTo extends ConfigFlags {
    public final float y;


    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        VerticalTo copy = (VerticalTo) obj;
        return Float.compare(this.y, copy.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.finishWithFloat(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
