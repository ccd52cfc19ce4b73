/*
 * Compose content lambda whose mode selects what it emits. Mode 0 passes the text from
 * eu6.f(holder.d), tagged TEST_TAG_CVC_LABEL, to s53.h; every other mode calls sp7.g with
 * holder.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class CvcLabelContent implements Function2 {
    public final int mode;
    public final xk1 holder;

    public CvcLabelContent(xk1 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                {
                    // shouldRun is false only when the low two bits of changed equal 2. For
                    // example, changed 2 gives shouldRun false and force 0, while changed 3 gives
                    // true and 1. When O returns false, R() runs instead of emitting anything.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.O(force, shouldRun)) {
                        String label = eu6.f(composerImpl, holder.d);
                        s53.h(48, 4, composerImpl, ov.j0(aq4.a, "TEST_TAG_CVC_LABEL"), label, false);
                    } else {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same gating as mode 0, applied to the sp7.g call.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.O(force, shouldRun)) {
                        sp7.g(holder.e, false, null, composerImpl, 48, 4);
                    } else {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
