/*
 * Composes a Material TextButton that runs the stored click action and shows the label through
 * TextBlock.
 */
package unnamed;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A text button with a label (kind 4: the dialog's dismiss button). */
public final class LabeledButtonBlock implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String label;

    public LabeledButtonBlock(int kind, Function0 onClick, String label) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Recomposition skips only when changed & 3 is 2 and the composer reports skipping.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Default mask 510 sets bits 1 to 8, so every parameter after onClick, the nulls here
            // included, takes its default.
            ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null,
                    new TextBlock(this.label, 10), c, 0, 510);
        }
        return Unit.INSTANCE;
    }
}
