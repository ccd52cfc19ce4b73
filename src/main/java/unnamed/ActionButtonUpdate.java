/*
 * Compose calls invoke with a fresh composer whenever PaymentUiUtils.ActionButton's restart scope
 * must rerun. This object carries that call's arguments and masks so the call can be repeated
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PaymentUiUtils.ActionButton: runs it again with the same arguments and masks. */
public final class ActionButtonUpdate implements Function2 {
    private final Modifier modifier;
    private final String label;
    private final ButtonState buttonState;
    private final Function0 onClick;
    private final boolean enabled;
    private final Function0 onDisabledClick;
    private final int changed;
    private final int defaults;

    public ActionButtonUpdate(Modifier modifier, String label, ButtonState buttonState, Function0 onClick, boolean enabled,
            Function0 onDisabledClick, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.buttonState = buttonState;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onDisabledClick = onDisabledClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed and ignored. The stored mask gets its low bit set
        // before updateChangedFlags, so the rerun passes the force flag into the skip test instead
        // of skipping as unchanged. defaults passes through as is.
        PaymentUiUtils.ActionButton(modifier, label, buttonState, onClick, enabled, onDisabledClick, (Composer) composer,
                BookUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
