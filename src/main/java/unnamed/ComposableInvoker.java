/*
 * Restart lambda that re-runs one of two ResultUtils composables with the saved ViewStateHolder:
 * kind 0 renders the content, and any other kind renders the details.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final ViewStateHolder state;

    public ComposableInvoker(ViewStateHolder lambdaState, int changed, int kind) {
        this.kind = kind;
        this.changedFlags = changed;
        this.state = lambdaState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                // The changed argument is ignored; the saved flags, with bit 0 set, go through
                // updateChangedFlags.
                ResultUtils.renderContent(state, composer2, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default:
                ResultUtils.renderDetails(state, composer2, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
