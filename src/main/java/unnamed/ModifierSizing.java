package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's wrapContentHeight; bit 0 of defaults takes the default alignment (centered), bit 1 the default unbounded (false). */
public final class ModifierSizing {
    private ModifierSizing() {
    }

    public static Modifier wrapContent(Modifier modifier, Alignment.Vertical align, int defaults) {
        return SizeKt.wrapContentHeight(modifier, (defaults & 1) != 0 || align == null ? Alignment.Companion.getCenterVertically() : align, false);
    }
}
