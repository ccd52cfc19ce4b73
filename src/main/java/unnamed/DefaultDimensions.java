/*
 * Holds shared layout constants: a Constraints value with all four bounds zero, two spacing floats
 * of 16 and 12, and a Modifier that fixes both width and height to 48.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.ConstraintsKt;

public abstract class DefaultDimensions {
    public static final long ZeroPadding = ConstraintsKt.Constraints(0, 0, 0, 0);

    public static final float SmallSpacing;

    public static final float MediumSpacing;

    public static final Modifier DefaultButtonShape;

    static {
        SmallSpacing = 16;
        MediumSpacing = 12;
        float size = 48;
        DefaultButtonShape = ComposeBridge.sizeWH(Modifier.Companion, size, size);
    }

}
