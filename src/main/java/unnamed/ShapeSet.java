package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Link theme shapes: small, medium and large corner shapes and the primary button height (dp). */
public final class ShapeSet {
    public final Shape small;
    public final Shape medium;
    public final Shape large;
    public final float primaryButtonHeight;

    public ShapeSet(Shape small, Shape medium, Shape large, float primaryButtonHeight) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.primaryButtonHeight = primaryButtonHeight;
    }
}
