/*
 * A Compose restart block for ContentComposable.Content. The constructor captures the receiver,
 * the flag, the callback and the changed bits. Each invoke replays the call with them on the
 * composer the runtime passes in, with the force bit set on changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable: reruns it with the same arguments. Kind 5: ContentComposable.Content(flag, callback). */
public final class RecomposeBlock implements Function2 {
    /**
     * invoke casts this to ContentComposable every time, so any other receiver throws
     * ClassCastException at recomposition.
     */
    public final Object owner;
    public final boolean flag;
    public final Function1 callback;
    public final int changed;
    public final int kind;

    public RecomposeBlock(Object owner, boolean flag, Function1 callback, int changed, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((ContentComposable) owner).Content(flag, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
