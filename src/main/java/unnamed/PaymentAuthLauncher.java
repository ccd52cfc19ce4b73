/*
 * Restart lambda that calls AuthPromptContent.render again with a captured text, auth state, three
 * flags and a click callback each time Compose restarts this scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentAuthLauncher implements Function2
{
    public final String text;
    public final AuthState state;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final ActionCallback onClick;
    
    /**
     * The changed argument is not stored. invoke always passes updateChangedFlags(1), whatever was
     * given here.
     */
    public PaymentAuthLauncher(final String text, final AuthState state, final boolean primaryFlag, final boolean secondaryFlag, final boolean tertiaryFlag, final ActionCallback onClick, final int changed) {
        this.text = text;
        this.state = state;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        // The changed mask is the constant 1 normalised by updateChangedFlags, not a captured
        // value.
        AuthPromptContent.render(this.text, this.state, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
