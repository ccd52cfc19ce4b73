/*
 * Holds the pieces of a text field so they can be drawn later inside a composition. The
 * six-argument invoke works from the first constructor's fields: it folds its own arguments into
 * change flags, builds optional leading-icon, trailing-icon and placeholder content and a
 * container modifier, and passes these with the stored content to tn7.b. The two-argument invoke
 * works from the second constructor's fields and forwards them to DrawableResources.TextField.
 * Each constructor leaves the other's fields null, false or 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;

/**
 * Composable content taking progress, two packed colors, a placeholder progress, the composer and
 * the changed flags, in that order. Each argument is unboxed by cast, so a wrong type throws
 * ClassCastException.
 * Made with a FieldValue state instead, it holds every argument of one DrawableResources.TextField
 * call so that invoke(composer, changed) can replay it later with a composer supplied then.
 */
public final class TextFieldLambda implements SixArgFunction, Invocable2 {
    /**
     * The fields up to label are set only by the first constructor; enabled is the one field both
     * constructors set.
     */
    public final boolean enabled;
    public final boolean isError;
    public final boolean singleLine;
    public final v12 colors;
    public final mt6 textStyle;
    public final w33 contentBody;
    public final ec5 visualTransformation;
    public final w33 leadingIcon;
    public final w33 trailingIcon;
    public final w33 placeholder;
    public final String label;

    /**
     * The fields from here down are set only by the second constructor and are read only by the
     * two-argument invoke.
     */
    public final FieldValue state;
    public final Function1 onValueChange;
    public final Modifier fieldModifier;
    public final TextStyle shape;
    public final FieldTextStyle typography;
    public final Function1 onClick;
    public final MutableInteractionSource layout;
    public final FieldPadding contentPadding;
    public final int minLines;
    public final int maxLines;
    public final FieldKeyboardOptions keyboardOptions;
    public final FieldVisualTransformation fieldVisualTransformation;
    public final boolean readOnly;
    public final ComposableLambdaImpl modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * label's length is read only when trailingIcon is non-null, and label must then be non-null.
     */
    public TextFieldLambda(final w33 leadingIcon, final w33 trailingIcon, final String label, final v12 colors, final boolean enabled, final NodeKey interactionSource, final w33 placeholder, final mt6 textStyle, final w33 contentBody, final boolean singleLine, final ec5 visualTransformation, final boolean isError) {
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.contentBody = contentBody;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.isError = isError;
        this.state = null;
        this.onValueChange = null;
        this.fieldModifier = null;
        this.shape = null;
        this.typography = null;
        this.onClick = null;
        this.layout = null;
        this.contentPadding = null;
        this.minLines = 0;
        this.maxLines = 0;
        this.keyboardOptions = null;
        this.fieldVisualTransformation = null;
        this.readOnly = false;
        this.modifier = null;
        this.changedFlags = 0;
        this.defaultFlags = 0;
    }

    public TextFieldLambda(FieldValue state, Function1 onValueChange, Modifier colors, TextStyle shape, FieldTextStyle typography, Function1 onClick, MutableInteractionSource layout, FieldPadding contentPadding, boolean enabled, int minLines, int maxLines, FieldKeyboardOptions keyboardOptions, FieldVisualTransformation visualTransformation, boolean readOnly, ComposableLambdaImpl modifier, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onValueChange = onValueChange;
        // The parameter named colors is a Modifier and lands in fieldModifier, and
        // visualTransformation lands in fieldVisualTransformation.
        this.fieldModifier = colors;
        this.shape = shape;
        this.typography = typography;
        this.onClick = onClick;
        this.layout = layout;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.fieldVisualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.isError = false;
        this.singleLine = false;
        this.colors = null;
        this.textStyle = null;
        this.contentBody = null;
        this.visualTransformation = null;
        this.leadingIcon = null;
        this.trailingIcon = null;
        this.placeholder = null;
        this.label = null;
    }

    @Override
    public final Object invoke(Object progressArg, Object firstColorArg, Object secondColorArg, Object placeholderProgressArg, Object composerArg, Object changedArg) {
        float progress = ((Number) progressArg).floatValue();
        long firstColor = ((ColorValue) firstColorArg).a;
        long secondColor = ((ColorValue) secondColorArg).a;
        float placeholderProgress = ((Number) placeholderProgressArg).floatValue();
        u21 composer = (u21) composerArg;
        int changed = ((Number) changedArg).intValue();
        b31 b = (b31) composer;
        int dirty;
        // Each argument owns a bit slot in changed: progress 0x6, first color 0x30, second color
        // 0x180, placeholder progress 0xc00. A slot is filled from b only when the caller left it
        // 0, taking the higher value when b.c or b.e returns true.
        if ((changed & 6) == 0) {
            dirty = (b.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.e(firstColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.e(secondColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.c(placeholderProgress) ? 2048 : 1024;
        }
        // The second argument is false only when dirty & 0x2493 equals 0x2492. With changed 0 and
        // every check false, dirty is 2|16|128|1024 = 0x492, which differs, so the body runs; bit
        // 0x2000 can only come from changed.
        if (b.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            final w33 leadingIcon = this.leadingIcon;
            a11 leadingIconContent;
            if (leadingIcon == null) {
                // Each optional piece opens a b.X group with its own key and closes it with
                // b.p(false) on both branches, so the null and non-null paths keep separate,
                // balanced groups.
                b.X(986681709);
                b.p(false);
                leadingIconContent = null;
            }
            else {
                b.X(986681710);
                // The leading-icon content captures progress, both colors, the icon and isError,
                // and it is built only when leadingIcon is set.
                leadingIconContent = ComposeHelpersKt.rememberDerivedState(723429411, new sy0(progress, secondColor, leadingIcon, this.isError, firstColor, 1), b);
                b.p(false);
            }
            final boolean enabled = this.enabled;
            final v12 colors = this.colors;
            final w33 trailingIcon = this.trailingIcon;
            a11 trailingIconContent;
            // A trailing icon is used only with an empty label and placeholderProgress above 0, so
            // at 0.0F it stays null even when trailingIcon is set.
            if (trailingIcon != null && label.length() == 0 && placeholderProgress > 0.0F) {
                b.X(987666549);
                trailingIconContent = ComposeHelpersKt.rememberDerivedState(-426706263, new ty0(placeholderProgress, colors, enabled, trailingIcon, 1), b);
                b.p(false);
            }
            else {
                b.X(988093542);
                b.p(false);
                trailingIconContent = null;
            }
            // colors.c and colors.e receive enabled and a constant false, so isError plays no part
            // in these two colors.
            long iconColor = ((ColorValue) colors.c(enabled, false, b).getValue()).a;
            b.X(988282301);
            b.p(false);
            long placeholderColor = ((ColorValue) colors.e(enabled, false, b).getValue()).a;
            final w33 placeholder = this.placeholder;
            a11 placeholderContent;
            if (placeholder == null) {
                b.X(988575964);
                b.p(false);
                placeholderContent = null;
            }
            else {
                b.X(988575965);
                placeholderContent = ComposeHelpersKt.rememberDerivedState(262889693, new uy0(placeholderColor, placeholder, 2), b);
                b.p(false);
            }
            b.X(-1423938813);
            long containerColorValue = colors.o;
            // The container color from colors.o goes through androidx.compose.runtime.d.k and is
            // read back from the resulting state before the modifier is built.
            final a67 containerColorState = androidx.compose.runtime.d.k(new ColorValue(containerColorValue), b);
            b.p(false);
            long containerColor = ((ColorValue) containerColorState.getValue()).a;
            final ModifierSource modifierSource = yl4.k(EmptyModifier.INSTANCE, containerColor, this.textStyle);
            b.X(988856360);
            // dirty << 21 & 0x1c00000 moves progress's slot, bits 1 to 3, up to bits 22 to 24, and
            // these are the only flags passed to tn7.b; the fifth argument is always null.
            tn7.b(modifierSource, contentBody, leadingIconContent, trailingIconContent, null, placeholderContent, singleLine, progress, visualTransformation, b, dirty << 21 & 0x1c00000);
            b.p(false);
        }
        else {
            b.R();
        }
        return vz7.a;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerContext composer = (ComposerContext) p0;
        ((Integer) p1).getClass();
        // Bit 0 is forced on only for changedFlags, and defaultFlags goes through
        // updateChangedFlags as stored. The Integer argument is cast and null-checked, but its
        // value is never read.
        int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
        int defaults = BookUtils.updateChangedFlags(this.defaultFlags);
        DrawableResources.TextField(state, onValueChange, fieldModifier, shape, typography, onClick, layout, contentPadding, enabled, minLines, maxLines, keyboardOptions, fieldVisualTransformation, readOnly, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
