package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public abstract class DefaultDimensions {
    /**
     * All four padding values are zero.
     */
    public static final long ZeroPadding = PaddingFactory.pack(0, 0, 0, 0);

    public static final float SmallSpacing;

    public static final float MediumSpacing;

    public static final Modifier DefaultButtonShape;

    static {
        SmallSpacing = 16;
        MediumSpacing = 12;
        float size = 48;
        // The button shape is 48 by 48 on the root modifier.
        DefaultButtonShape = SizeKt.sized(ModifierChain.ROOT, size, size);
    }

}
