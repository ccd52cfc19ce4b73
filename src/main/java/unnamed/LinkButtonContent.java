/*
 * A Compose restart lambda that captures every argument of one composable call and replays that
 * call through CoroutineLauncher.n when Compose invokes it with a composer. Besides the composer,
 * only the three change masks are altered before the replay: bit 0 of the first mask is set, and
 * each mask then passes through BookUtils.Q. The boxed second argument is only checked for null
 * and is otherwise unused.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkButtonContent implements Function2 {

    public final Modifier modifier;

    public final ce0 colors;

    public final boolean enabled;

    public final Function0 onClick;

    public final mt6 shape;

    /**
     * Taken from the constructor parameter f.
     */
    public final float elevation;

    public final String text;

    public final boolean loading;

    public final boolean fullWidth;

    public final LinkBrand brand;

    public final boolean disabled;

    public final Function0 onAction;

    public final InputStep step;

    public final boolean visible;

    public final boolean focused;

    public final boolean active;

    public final String label;

    public final wk2 icon;

    public final cn7 textFieldController;

    public final FormFieldController formController;

    /**
     * Taken from the constructor parameter textFieldController2; it is passed as the call's
     * twenty-first argument, right after formController.
     */
    public final cn7 secondaryController;

    public final my2 focusRequester;

    public final Function0 onFocusChanged;

    /**
     * Together with changedSecond and changedThird, this holds the caller's change masks. They are
     * stored as given and adjusted only when invoke runs.
     */
    public final int changedFirst;

    public final int changedSecond;

    public final int changedThird;

    /**
     * Stores all 26 arguments as given, with no null or range checks, so a null value reaches
     * CoroutineLauncher.n unchanged on each replay.
     */
    public LinkButtonContent(Modifier modifier, ce0 colors, boolean enabled, Function0 onClick, mt6 shape, float f, String text, boolean loading, boolean fullWidth, LinkBrand brand, boolean disabled, Function0 onAction, InputStep step, boolean visible, boolean focused, boolean active, String label, wk2 icon, cn7 textFieldController, FormFieldController formController, cn7 textFieldController2, my2 focusRequester, Function0 onFocusChanged, int i, int i2, int i3) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.elevation = f;
        this.text = text;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.brand = brand;
        this.disabled = disabled;
        this.onAction = onAction;
        this.step = step;
        this.visible = visible;
        this.focused = focused;
        this.active = active;
        this.label = label;
        this.icon = icon;
        this.textFieldController = textFieldController;
        this.formController = formController;
        this.secondaryController = textFieldController2;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.changedFirst = i;
        this.changedSecond = i2;
        this.changedThird = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The composer Compose supplies for this run; it replaces whatever composer the original
        // call used.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first mask gets bit 0 set; for example, a stored value of 6 becomes 7 before it
        // goes through BookUtils.Q.
        int changedFirst = this.changedFirst | 1;
        int changedFirstFixed = BookUtils.Q(changedFirst);
        int changedSecondFixed = BookUtils.Q(this.changedSecond);
        int changedThirdFixed = BookUtils.Q(this.changedThird);

        // The arguments follow the field order, with the composer and the three adjusted masks
        // last. Reordering either the fields or this list would hand values to the wrong
        // parameters.
        CoroutineLauncher.n(
                this.modifier,
                this.colors,
                this.enabled,
                this.onClick,
                this.shape,
                this.elevation,
                this.text,
                this.loading,
                this.fullWidth,
                this.brand,
                this.disabled,
                this.onAction,
                this.step,
                this.visible,
                this.focused,
                this.active,
                this.label,
                this.icon,
                this.textFieldController,
                this.formController,
                this.secondaryController,
                this.focusRequester,
                this.onFocusChanged,
                composer,
                changedFirstFixed,
                changedSecondFixed,
                changedThirdFixed
        );
        // The lambda always returns Unit; its effect is the call above.
        return Unit.INSTANCE;
    }
}
