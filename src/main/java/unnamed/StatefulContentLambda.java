/*
 * Composable body that receives an ln7 scope, the composer and a changed bitmask. It calls sp7.g
 * with the scope and the captured enabled flag, or lets the composer skip when the flags and
 * ComposerImpl.O allow it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class StatefulContentLambda implements Function3 {

    public final boolean enabled;

    public StatefulContentLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ln7 scope = (ln7) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the bits under mask 6 are clear, the composer's f check on the scope decides: 4 is
        // recorded if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
        }
        // For example, changed 18 gives 18 & 19 = 18, so shouldCompose is false and R skips if O
        // agrees; changed 4 gives 4 and composes.
        boolean shouldCompose = (changed & 19) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // Only the bits under mask 14 are forwarded, with 4 as the final argument.
            sp7.g(scope, this.enabled, null, composerImpl, changed & 14, 4);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
