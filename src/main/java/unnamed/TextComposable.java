package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The material Text composable (reached by its JVM name, which Java can't spell). */
public final class TextComposable {
    private static final Function1 NO_LAYOUT_CALLBACK = result -> Unit.INSTANCE;

    private TextComposable() {
    }

    /** text(text, modifier, color, ..., style, composer, changed, changed1, defaults): zero/null arguments keep Text's defaults. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        long unspecified = ComposeBridge.unspecifiedTextUnit();
        UiHelpers.callStatic("androidx.compose.material.TextKt", "Text--4IGK_g", 21, text,
                modifier == null ? Modifier.Companion : modifier, color, fontSize == 0 ? unspecified : fontSize,
                fontStyle, fontWeight, null, letterSpacing == 0 ? unspecified : letterSpacing, decoration, null,
                lineHeight == 0 ? unspecified : lineHeight, overflow == 0 ? 1 : overflow,
                (defaults & (1 << 12)) != 0 || softWrap, maxLines == 0 ? Integer.MAX_VALUE : maxLines,
                minLines == 0 ? 1 : minLines, NO_LAYOUT_CALLBACK,
                style instanceof TextStyle ? style : TextStyle.Companion.getDefault(), composer, 0, 0, 0);
    }

    /** Draws text in the given color (16 = unspecified) and style (the default style when not a TextStyle). */
    static void plain(String text, Modifier modifier, long color, Object style, Composer composer) {
        text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style, composer, 0, 0, 0);
    }
}
