/*
 * Writes a composable body by hand as a Function2 of the composer and a changed mask. It remembers
 * two nested composable lambdas, the box content and inside it the button content. It hands them
 * to Box and Button and skips each level when the composer reports nothing to redo. All fields are
 * fixed at construction, so every recomposition uses the same state, label and callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of PaymentUiUtils.ActionButton (the Link primary button), run under the content alpha the button chose: a box
 * holding a full-width button (enabled only in the Enabled state, Link button colors) whose content is
 * PaymentUiUtils.StatusContent, and over it PaymentUiUtils.ButtonOverlay, which sends taps on a disabled button to
 * onDisabledClick when disabled clicks are allowed.
 */
public final class ActionButtonContent implements Function2 {
    /** The button's height in dp. */
    private static final float BUTTON_HEIGHT = 56;

    private final Modifier modifier;
    private final Function0 onClick;
    private final ButtonState buttonState;
    private final boolean allowDisabledClicks;
    private final Function0 onDisabledClick;
    private final String label;

    public ActionButtonContent(Modifier modifier, Function0 onClick, ButtonState buttonState, boolean allowDisabledClicks,
            Function0 onDisabledClick, String label) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.buttonState = buttonState;
        this.allowDisabledClicks = allowDisabledClicks;
        this.onDisabledClick = onDisabledClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is the low bit of changed, the force flag that ActionButtonUpdate
        // sets on rerun. Otherwise the body is skipped when the low two bits equal 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Remembered under a fixed key so the same lambda instance is reused across
            // recompositions instead of being rebuilt each time.
            Function3 boxContent = ComposableLambdaKt.rememberComposableLambda(-1207512541, true, (Function3) (scope, c, ch) -> {
                Composer inner = (Composer) c;
                // Same skip test as the outer body, applied to the box scope's changed bits with
                // mask 17.
                if (inner.shouldExecute((((Integer) ch) & 17) != 16, ((Integer) ch) & 1)) {
                    // The value of the LinkTheme.ShapeLarge composition local is cast to
                    // LinkColors. Its primary and on-primary colors serve both enabled and
                    // disabled states, so only the enabled flag changes how the button behaves.
                    LinkColors colors = (LinkColors) inner.consume(LinkTheme.ShapeLarge);
                    ButtonColors buttonColors = buttonColors(colors.buttonPrimary, colors.onButtonPrimary, inner);
                    Function3 buttonContent = ComposableLambdaKt.rememberComposableLambda(1630853120, true, (Function3) (row, c2, ch2) -> {
                        Composer rowComposer = (Composer) c2;
                        if (rowComposer.shouldExecute((((Integer) ch2) & 17) != 16, ((Integer) ch2) & 1)) {
                            PaymentUiUtils.StatusContent(buttonState, label, rowComposer, 0);
                        } else {
                            rowComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, inner, 54);
                    // Full width at a fixed 56 dp height.
                    Modifier buttonModifier = ComposeBridge.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), BUTTON_HEIGHT);
                    // Defaults taken: interaction source, elevation, shape, border and content padding.
                    ButtonKt.Button(onClick, buttonModifier, buttonState == ButtonState.Enabled, null, null, null, null, buttonColors, null,
                            buttonContent, inner, 805306368, 376);
                    // Emitted after the button in the same Box, so it draws on top and can catch
                    // taps that the disabled button ignores.
                    PaymentUiUtils.ButtonOverlay(buttonState, allowDisabledClicks, onDisabledClick, inner, 0);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54);
            // The Box centers its children inside the caller's modifier.
            BoxKt.Box(modifier, Alignment.Companion.getCenter(), false, boxContent, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** ButtonDefaults.buttonColors(background, content, disabled background = background, disabled content = content). */
    private static ButtonColors buttonColors(long background, long content, Composer composer) {
        // Reached by reflection under its mangled name, because its Color parameters are passed as
        // raw longs. The trailing zeros are the changed and default masks.
        try {
            return (ButtonColors) ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class).invoke(ButtonDefaults.INSTANCE, background, content, background, content, composer, 0, 0);
        } catch (ReflectiveOperationException e) {
            // A missing method or a failed call becomes an IllegalStateException thrown out of
            // composition.
            throw new IllegalStateException(e);
        }
    }
}
