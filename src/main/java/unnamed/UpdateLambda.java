/*
 * Replays a composable when Compose restarts its scope. The path is fixed at construction in kind:
 * -1 calls addPaymentMethodScreen, 9 calls actionButton, and any other value invokes third when it
 * is a Function2. When third is not a Function2, nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a sheet composable: with an edit screen state, the add payment method screen; with kind 9, the
 * action button. Otherwise (kind 3) it is the overlay host's content: it draws the hosted content.
 */
public final class UpdateLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public UpdateLambda(Object first, Object second, Object third, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        // With this constructor, changed also serves as kind unless first is an EditScreenState.
        // For example, changed = 9 with a ButtonType first selects actionButton, while changed = 3
        // falls through to the hosted content.
        this.kind = first instanceof EditScreenState ? -1 : changed;
    }

    public UpdateLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == -1) {
            // Setting the lowest changed bit marks the restarted call as forced, and the other
            // flags pass on unchanged.
            AppSession.addPaymentMethodScreen((EditScreenState) first, (Function1) second, (SheetConfig) third, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (kind == 9) {
            AppSession.actionButton((ButtonType) first, (String) second, (kotlin.jvm.functions.Function0) third, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (third instanceof Function2) {
            ((Function2) third).invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
