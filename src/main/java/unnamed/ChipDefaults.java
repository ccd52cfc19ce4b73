/*
 * Chip constants: a spacing of 4, and padding that uses the horizontal chip padding in the first
 * and third positions and zero in the other two.
 */
package unnamed;

public abstract class ChipDefaults {
    public static final float defaultSpacing;
    public static final PaddingSpec defaultShape;

    static {
        defaultSpacing = 4;
        float padding = ChipDimensions.horizontalPadding;
        defaultShape = new PaddingSpec(ComposeBridge.paddingValues(padding, 0.0f, padding, 0.0f));
    }
}
