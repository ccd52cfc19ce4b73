/*
 * Stores every argument of one renderTextField call so that Compose can re-invoke it when its
 * recompose scope restarts. invoke replays the call with the saved values and the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of AppUtilities.renderTextField: re-runs it with the same arguments. */
public final class TextFieldRestart implements Function2<Composer, Integer, Unit> {
    public final AppUtilities owner;
    public final FocusState inputState;
    public final long activeColor;
    public final long inactiveColor;
    public final Function3<Object, Composer, Integer, Object> colorFunction;
    public final boolean dimWhenInactive;
    public final ComposableLambda content;
    public final int flags;

    public TextFieldRestart(AppUtilities owner, FocusState inputState, long activeColor, long inactiveColor, Function3<Object, Composer, Integer, Object> colorFunction, boolean dimWhenInactive, ComposableLambda content, int flags, int mode) {
        this.owner = owner;
        this.inputState = inputState;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.colorFunction = colorFunction;
        this.dimWhenInactive = dimWhenInactive;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument is ignored in favour of the saved flags. Setting bit 0 before
        // updateChangedFlags marks the replayed call as forced, so it runs rather than being
        // skipped as unchanged.
        owner.renderTextField(inputState, activeColor, inactiveColor, colorFunction, dimWhenInactive, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
