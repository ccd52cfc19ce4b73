package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape Default;

    static {
        // A 50 percent size on all four corners rounds the shape fully.
        PercentCornerSize percentCornerSize = new PercentCornerSize(50);
        Default = new RoundedCornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    /**
     * Applies the same fixed radius to every corner.
     */
    public static final RoundedCornerShape roundedShape(float radius) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(radius);
        return new RoundedCornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }
}
