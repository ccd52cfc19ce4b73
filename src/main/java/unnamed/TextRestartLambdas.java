/*
 * Holds every argument of one text call and replays it when the composer invokes this restart
 * block. The annotated flag selects the target: false replays ComposableHelpersKt.RenderText with
 * a String and font weight and family; true replays ComposableHelpersKt.RenderButton with an
 * AnnotatedString, inline content and a layout callback. Fields that the chosen target does not
 * take stay null. The three masks are captured once at construction and reused on every invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of ComposableHelpersKt.RenderText (String form) and RenderButton (AnnotatedString form), with the same arguments and masks. */
public final class TextRestartLambdas implements Function2 {
    /**
     * Fixed by the public constructor that was used, and it always matches the runtime type of
     * text.
     */
    private final boolean annotated;
    private final Object text;
    private final Modifier modifier;
    private final long color;
    private final long fontSize;
    private final FontWeightValue fontWeight;
    private final FontFamily fontFamily;
    private final long letterSpacing;
    private final TextAlignValue textAlign;
    private final long lineHeight;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final Map inlineContent;
    private final Function1 onTextLayout;
    private final TextStyle style;
    private final int changed;
    private final int changed1;
    private final int defaults;

    /**
     * String form: inlineContent and onTextLayout are stored as null because RenderText takes
     * neither.
     */
    public TextRestartLambdas(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, int changed, int changed1, int defaults) {
        this(false, text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, null, null, style, changed, changed1, defaults);
    }

    /**
     * AnnotatedString form: fontWeight and fontFamily are stored as null because RenderButton
     * takes neither.
     */
    public TextRestartLambdas(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlignValue textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout,
            TextStyle style, int changed, int changed1, int defaults) {
        this(true, text, modifier, color, fontSize, null, null, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, changed, changed1, defaults);
    }

    /**
     * Only the two public constructors reach this one, so the flag and the text type always agree,
     * and the casts in invoke hold.
     */
    private TextRestartLambdas(boolean annotated, Object text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.annotated = annotated;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        if (annotated) {
            // The changed mask gets bit 1 set before it goes through BookUtils.updateChangedFlags;
            // for example changed 6 becomes 7. changed1 goes through the same helper without the
            // OR, and defaults is passed unchanged.
            ComposableHelpersKt.RenderButton((AnnotatedString) text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
                    softWrap, maxLines, minLines, inlineContent, onTextLayout, style, (Composer) composer,
                    BookUtils.updateChangedFlags(changed | 1), BookUtils.updateChangedFlags(changed1), defaults);
        } else {
            // Same mask handling as the annotated branch; text was stored as a String by the
            // String constructor, so this cast matches.
            ComposableHelpersKt.RenderText((String) text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, style, (Composer) composer,
                    BookUtils.updateChangedFlags(changed | 1), BookUtils.updateChangedFlags(changed1), defaults);
        }
        // Function2 must return an object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
