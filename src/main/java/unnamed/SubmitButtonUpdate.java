/*
 * A recompose-scope update lambda: when Compose calls it again with a composer, it reruns
 * SubmitButton with the captured arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts SignUpComposablesKt.SubmitButton with the same arguments. */
public final class SubmitButtonUpdate implements Function2 {
    public final boolean z;
    public final SignUpState signUpState;
    public final Function0 onClick;
    public final Callback2 keyboard;
    public final int changed;

    public SubmitButtonUpdate(boolean z, SignUpState signUpState, Function0 onClick, Callback2 keyboard, int changed) {
        this.z = z;
        this.signUpState = signUpState;
        this.onClick = onClick;
        this.keyboard = keyboard;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // In Compose's changed flags bit 0 forces recomposition, and updateChangedFlags adjusts
        // the saved flags before they are reused; the force argument is never read.
        SignUpComposablesKt.SubmitButton(z, signUpState, onClick, keyboard, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
