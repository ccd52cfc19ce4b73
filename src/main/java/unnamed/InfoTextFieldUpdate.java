/*
 * Holds a controller, bar state, modifier, dismiss callback and content lambda and hands them
 * unchanged to InfoTextField each time invoke runs; only the changed mask is recomputed per call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts SignUpComposablesKt.InfoTextField with the same arguments. */
public final class InfoTextFieldUpdate implements Function2 {
    public final BottomSheetSwipeController controller;
    public final SystemBarState barState;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public InfoTextFieldUpdate(BottomSheetSwipeController controller, SystemBarState barState, Modifier modifier, Function0 onDismiss, ComposableLambdaImpl content, int changed, int kind) {
        this.controller = controller;
        this.barState = barState;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Composer must be the first argument; the second is ignored.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the lowest bit of changed before updateChangedFlags marks the call as forced, so
        // InfoTextField runs instead of skipping.
        SignUpComposablesKt.InfoTextField(controller, barState, modifier, onDismiss, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
