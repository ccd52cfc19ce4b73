/*
 * Holds the arguments of one AppFinisher.Content call so Compose can replay it. invoke is a
 * Function2 that takes the Composer, ignores its second argument and repeats the call with the
 * stored slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentInvoker2 implements Function2 {
    public final ResultCallback3 slotA;
    public final Modifier slotB;
    public final float slotC;
    public final Function0 slotD;
    public final ComposableLambdaImpl slotE;
    /**
     * flags and changed fill the two int parameters that AppFinisher.Content takes after the
     * Composer. They are fixed at construction, so every replay reuses the same values.
     */
    public final int flags;
    public final int changed;

    public ContentInvoker2(ResultCallback3 slotA, Modifier slotB, float slotC, Function0 slotD, ComposableLambdaImpl slotE, int flags, int changed) {
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Re-invokes AppFinisher.Content with the captured arguments. The low bit of flags is set
     * before RecomposeScopeImplKt.updateChangedFlags, and changed is passed unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedParam) {
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppFinisher.Content(this.slotA, this.slotB, this.slotC, this.slotD, this.slotE, (Composer) composer, i, this.changed);
        // A Function2 standing in for a Kotlin function returning Unit must hand back
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
