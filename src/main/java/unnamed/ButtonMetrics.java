/*
 * An immutable holder of three floats; ButtonStyleDefaults.dimensions passes 12, 24 and 48, so
 * vertical padding is 12, horizontal 24 and minimum height 48.
 */
package unnamed;

/** A button's paddings and minimum height, in dp. */
public final class ButtonMetrics {
    public final float verticalPadding;
    public final float horizontalPadding;
    public final float minHeight;

    public ButtonMetrics(float verticalPadding, float horizontalPadding, float minHeight) {
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.minHeight = minHeight;
    }
}
