/*
 * Captures every argument of one CoroutineLauncher.render call so that the call can be replayed
 * through Function2 with a Composer. The constructor stores fifteen values and two int flag words.
 * invoke copies each field to a local and passes them to render in constructor order, then passes
 * the Composer and the two adjusted flag words. Fields are final, so repeated invokes pass the
 * same values.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.stripe.android.uicore.elements.TextFieldController;

public final class LinkBrandComposable implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    public final InputStep config;
    public final boolean visible;
    public final boolean selected;
    public final LinkBrand brand;
    public final boolean focused;
    public final String label;
    public final FormState formState;
    public final TextFieldController onValueChange;
    public final FormFieldController modifier;
    public final TextFieldController onClick;
    public final FocusRequester colors;
    public final Function0 shape;
    public final Modifier textStyle;
    /**
     * Flag word given to render as its first changed-flags argument, with bit 0 forced on at each
     * invoke.
     */
    public final int changedBits;
    /**
     * Second flag word, given to render through updateChangedFlags without the OR.
     */
    public final int defaultBits;

    public LinkBrandComposable(boolean enabled, boolean loading, InputStep config, boolean visible,
                        boolean selected, LinkBrand brand, boolean focused, String label,
                        FormState formState, TextFieldController onValueChange,
                        FormFieldController modifier, TextFieldController onClick,
                        FocusRequester colors, Function0 shape, Modifier textStyle,
                        int changedBits, int defaultBits) {
        this.enabled = enabled;
        this.loading = loading;
        this.config = config;
        this.visible = visible;
        this.selected = selected;
        this.brand = brand;
        this.focused = focused;
        this.label = label;
        this.formState = formState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        InputStep inputStep = this.config;
        boolean visible = this.visible;
        boolean selected = this.selected;
        LinkBrand linkBrand = this.brand;
        boolean focused = this.focused;
        String label = this.label;
        FormState formState = this.formState;
        TextFieldController textFieldController = this.onValueChange;
        FormFieldController formFieldController = this.modifier;
        TextFieldController textFieldController2 = this.onClick;
        FocusRequester focusRequester = this.colors;
        Function0 function0 = this.shape;
        Modifier modifierSource = this.textStyle;
        // Argument order must match render's parameters, because several neighbouring positions
        // share a type and a swap would still compile. For example, changedBits 6 becomes 6 | 1 =
        // 7 before updateChangedFlags.
        CoroutineLauncher.render(enabled, loading, inputStep, visible, selected, linkBrand, focused, label, formState, textFieldController, formFieldController, textFieldController2, focusRequester, function0, modifierSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
