package unnamed;

public abstract class ShapeDefaults {
    public static final CornerShape Default;

    static {
        // A 50 percent size on all four corners rounds the shape fully.
        PercentCornerSize percentCornerSize = new PercentCornerSize(50);
        Default = new CornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    /**
     * Applies the same fixed radius to every corner.
     */
    public static final CornerShape roundedShape(float radius) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(radius);
        return new CornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }
}
