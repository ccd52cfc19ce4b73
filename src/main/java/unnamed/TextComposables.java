package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Material Text with text, modifier and color; every other parameter takes its default (the call
 * sites pass 131066 = all but text and color defaulted).
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        ComposeBridge.callStatic(TextKt.class, "Text--4IGK_g", new Object[]{text, modifier, color, 0L, null, null, null,
                0L, null, null, 0L, 0, true, 0, 0, null, null, composer, changed, changed1, defaults | 0x1FFF8});
    }
}
