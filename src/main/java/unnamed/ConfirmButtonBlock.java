/*
 * Body of a dialog's confirm slot. It skips when Compose reports nothing changed; otherwise it
 * emits a material TextButton that calls onConfirm and shows the label through TextBlock.
 */
package unnamed;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The dialog's confirm button: a text button labelled with the given text, enabled as given. */
public final class ConfirmButtonBlock implements Function2 {
    public final Function0 onConfirm;
    public final String label;
    public final boolean enabled;

    public ConfirmButtonBlock(Function0 onConfirm, String label, boolean enabled) {
        this.onConfirm = onConfirm;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low bits equal to 2 mean the caller reported no change; only then, and only if the
        // composer allows skipping, is the earlier output kept.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Only onClick, enabled, content and the composer are set here; the null slots are
            // left to TextButton itself.
            ButtonKt.TextButton(this.onConfirm, null, this.enabled, null, null, null, null, null, null,
                    new TextBlock(this.label, 10), c, 0, 506);
        }
        return Unit.INSTANCE;
    }
}
