package unnamed;

/** Sheet dimensions: the horizontal content padding in dp. */
public final class Dimensions {
    public float horizontalPadding = 20.0F;
    /** Border width in dp (ComponentDefaults.borderWidth widens it to at least 2 when selected). */
    public float borderWidth = 1.0F;
}
