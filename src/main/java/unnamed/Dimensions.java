package unnamed;

/** Sheet dimensions: the horizontal content padding in dp. */
public final class Dimensions {
    public float horizontalPadding = 20.0F;
}
