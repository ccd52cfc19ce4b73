/*
 * A Compose restart block. When the runtime reruns the recompose scope, invoke calls
 * LinkTheme.LinkAppearance again with the stored appearance state and content lambda. The integer
 * the runtime passes is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.stripe.android.link.LinkAppearance;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable (kind 10: LinkTheme.LinkAppearance with its appearance and content). */
public final class RecomposeAction implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public RecomposeAction(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing 1 sets the low bit of the changed flags, which Compose reads as a forced call;
        // updateChangedFlags then adjusts the stored flags for a restarted call.
        LinkTheme.LinkAppearance((LinkAppearance.State) first, (Function2) second, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
