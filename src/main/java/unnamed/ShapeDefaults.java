/*
 * Supplies rounded shapes that repeat one corner on all four sides. Default uses CornerSize(50),
 * which is 50 percent of the shape's size. roundedShape copies the top-start corner of
 * roundedCorners(radius) to every corner.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape Default;

    static {
        CornerSize percentCornerSize = CornerSizeKt.CornerSize(50);
        Default = new RoundedCornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final RoundedCornerShape roundedShape(float radius) {
        CornerSize fixedCornerSize = ComposeBridge.roundedCorners(radius).getTopStart();
        return new RoundedCornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }
}
