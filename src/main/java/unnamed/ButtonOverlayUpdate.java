/*
 * Holds the arguments of one ButtonOverlay call so that the composer can call invoke with a new
 * composer and draw the overlay again; invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PaymentUiUtils.ButtonOverlay: runs it again with the same arguments. */
public final class ButtonOverlayUpdate implements Function2 {
    private final ButtonState buttonState;
    private final boolean isEnabled;
    private final Function0 onClick;
    private final int changed;

    public ButtonOverlayUpdate(ButtonState buttonState, boolean isEnabled, Function0 onClick, int changed) {
        this.buttonState = buttonState;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed value passed to invoke is unboxed and ignored. The captured flags are ORed
        // with 1 before BookUtils.updateChangedFlags.
        PaymentUiUtils.ButtonOverlay(buttonState, isEnabled, onClick, (Composer) composer, BookUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
