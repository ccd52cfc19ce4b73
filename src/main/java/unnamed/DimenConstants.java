package unnamed;

/**
 * Constants for common UI dimensions.
 */
public abstract class DimenConstants {
    /**
     * Fixed float sizes, 12 and 16, shared by all callers.
     */
    public static final float sizeSmall = 12;
    public static final float sizeLarge = 16;
}
