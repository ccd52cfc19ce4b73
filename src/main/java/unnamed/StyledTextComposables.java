package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** Material Text with text, modifier, color and style; the rest take their defaults. */
public final class StyledTextComposables {
    private StyledTextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, TextStyle style, Composer composer, int changed) {
        // Defaults mask: parameters 3..15 (fontSize .. onTextLayout) defaulted; text, modifier,
        // color and style (16) are given. The style's slot reads "unchanged" only when forced.
        ComposeBridge.callStatic(TextKt.class, "Text--4IGK_g", new Object[]{text, modifier, color, 0L, null, null, null,
                0L, null, null, 0L, 0, true, 0, 0, null, style, composer, changed & 0x1FF, 0, 0xFFF8});
    }
}
