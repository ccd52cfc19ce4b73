/*
 * Replays ComposableHelpersKt.RenderIcon with the stored style and content when Compose invokes
 * the restart block. invoke always returns Unit and ignores every kind but 23.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable, chosen by kind: 23 runs ComposableHelpersKt.RenderIcon again with the same style and content. */
public final class RestartLambdas implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RestartLambdas(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 23:
                ComposableHelpersKt.RenderIcon((TextStyle) first, (ComposableLambda) second, (Composer) composer, BookUtils.updateChangedFlags(changed | 1));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
