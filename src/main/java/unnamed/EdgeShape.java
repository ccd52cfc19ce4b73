/*
 * Builds rectangle outlines from a packed size, stretched past the bounds by Dimens.EdgeWidth
 * converted to pixels with the density. Type 0 (VERTICAL_EDGE) extends the top and bottom and type
 * 1 (HORIZONTAL_EDGE) extends the left and right. Any other type returns a plain rectangle of the
 * size.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Outline;

public final class EdgeShape implements OutlineShape {
    public static final EdgeShape VERTICAL_EDGE = new EdgeShape(0);
    public static final EdgeShape HORIZONTAL_EDGE = new EdgeShape(1);
    public final int type;

    public EdgeShape(int i) {
        super();
        this.type = i;
    }

    @Override
    public final Outline outline(long size, LayoutDirection layoutDirection, Density density) {
        Rect rect;
        switch (this.type) {
            case 0:
                float delta = Dimens.EdgeWidth * density.getDensity();
                // The width is the float held in the high 32 bits of size and the height is the
                // float in the low 32 bits. For example, a 100x40 size with delta 4 gives Rect(0,
                // -4, 100, 44).
                rect = new Rect(0.0f, -delta, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + delta);
                return new Outline.Rectangle(rect);
            case 1:
                float delta2 = Dimens.EdgeWidth * density.getDensity();
                // For example, a 100x40 size with delta 4 gives Rect(-4, 0, 104, 40).
                rect = new Rect(-delta2, 0.0f, delta2 + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                return new Outline.Rectangle(rect);
            default:
                return new Outline.Rectangle(AbstractWindowTransition.createRect(0L, size));
        }
    }

    /**
     * Only type 2 prints as RectangleShape; neither shared instance has that type.
     */
    public final String toString() {
        switch (this.type) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
