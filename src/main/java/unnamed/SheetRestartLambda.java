/*
 * Re-composes the customer sheet screen when its recompose scope restarts. The constructor
 * captures every argument of the original AppSession.customerSheetScreen call. invoke replays them
 * with the new Composer, ignores its second argument, and passes the saved changed flags with the
 * low bit set through updateChangedFlags. The state must be a SheetState, or the cast fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts the customer sheet screen. */
public final class SheetRestartLambda implements Function2 {
    private final Object state;
    private final boolean expanded;
    private final Modifier modifier;
    private final Function1 onAction;
    private final Function1 nameProvider;
    private final SheetConfig config;
    private final int changed;

    public SheetRestartLambda(Object state, boolean expanded, Modifier modifier, Function1 onAction,
            Function1 nameProvider, SheetConfig config, int changed) {
        this.state = state;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onAction = onAction;
        this.nameProvider = nameProvider;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppSession.customerSheetScreen((SheetState) state, expanded, modifier, onAction, nameProvider, config,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
