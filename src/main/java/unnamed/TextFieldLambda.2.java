package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;

/**
 * Holds every argument of one DrawableResources.TextField call so that invoke can replay it later
 * with a composer supplied then.
 */
public final class TextFieldLambda implements Invocable2 {
    public final FieldValue state;
    public final Function1 onValueChange;
    public final Modifier colors;
    public final TextStyle shape;
    public final FieldTextStyle typography;
    public final Function1 onClick;
    public final MutableInteractionSource layout;
    public final FieldPadding contentPadding;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final FieldKeyboardOptions keyboardOptions;
    public final FieldVisualTransformation visualTransformation;
    public final boolean readOnly;
    public final ComposableLambdaImpl modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(FieldValue state, Function1 onValueChange, Modifier colors, TextStyle shape, FieldTextStyle typography, Function1 onClick, MutableInteractionSource layout, FieldPadding contentPadding, boolean enabled, int minLines, int maxLines, FieldKeyboardOptions keyboardOptions, FieldVisualTransformation visualTransformation, boolean readOnly, ComposableLambdaImpl modifier, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.onClick = onClick;
        this.layout = layout;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerContext composer = (ComposerContext) p0;
        ((Integer) p1).getClass();
        // Bit 1 is always set in changedFlags before the update. defaultFlags gets the same update
        // without that bit.
        int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
        int defaults = BookUtils.updateChangedFlags(this.defaultFlags);
        // Arguments must follow TextField's parameter order exactly; modifier comes before
        // composer.
        DrawableResources.TextField(state, onValueChange, colors, shape, typography, onClick, layout, contentPadding, enabled, minLines, maxLines, keyboardOptions, visualTransformation, readOnly, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
