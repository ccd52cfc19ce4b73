/*
 * Forwards text calls to the Material TextKt functions by method name through
 * ComposeBridge.callStatic, building the full argument array each target expects. Only a few
 * caller arguments pass through, and the rest become fixed placeholder values.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

/** Material Text calls of the sign-up screen (their compiled names are mangled). */
public final class RenderText {
    private RenderText() {
    }

    /** Text(text, modifier, color, textAlign, style); the other parameters take their defaults. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        // A null textAlign becomes 0 before conversion, so the bridge always receives a value.
        Object align = ComposeBridge.textAlignOf(textAlign != null ? textAlign.value : 0);
        // Only the low six bits of changed pass on. The defaults mask is OR-ed with 0xFDF8 and
        // then bits 9 and 16 are cleared, so defaults 0x10200 still yields 0xFDF8.
        ComposeBridge.callStatic(TextKt.class, "Text--4IGK_g", new Object[]{text, modifier, color, 0L, null, null, null,
                0L, null, align, 0L, 0, true, 0, 0, null, style, composer, changed & 0x3F, 0,
                (defaults | 0xFDF8) & ~((1 << 9) | (1 << 16))});
    }

    /** Text(annotated text, modifier, style); the other parameters take their defaults. */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        // Unlike text, the defaults mask here is the fixed 0x1FFFC and ignores the caller's
        // defaults.
        ComposeBridge.callStatic(TextKt.class, "Text-IbK3jfQ", new Object[]{text, modifier, color, 0L, null, null, null,
                0L, null, null, 0L, 0, true, 0, 0, null, null, style, composer, changed & 0x3F, 0, 0x1FFFC});
    }
}
