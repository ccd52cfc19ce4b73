/*
 * Renders a labeled checkbox through Stripe's CheckboxElementUI and adapts a no-argument click
 * callback to the element's value-change callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.stripe.android.uicore.elements.CheckboxElementUIKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A labeled checkbox row (Stripe's checkbox element); toggling it runs onClick. */
public final class ToggleRow {
    private ToggleRow() {
    }

    public static void render(String label, boolean checked, Function0 onClick, Composer composer, int changed) {
        // The new value the element passes in is ignored, so the shown state comes only from the
        // caller's checked argument.
        Function1 onValueChange = value -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        CheckboxElementUIKt.CheckboxElementUI(Modifier.Companion, "", checked, label, true, onValueChange, composer, 0, 0);
    }
}
