/*
 * Wraps a no-argument callback as a one-argument function, where mode picks the expected argument
 * type and whether the callback runs. Most modes cast the argument, run the callback and return
 * Unit. Mode 1 runs it only for false, and mode 4 only when the toggle state is active. Mode 5
 * returns a DisposableAction holding the callback instead of running it, and the default returns
 * the callback's result cast to Offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

/**
 * Adapts a no-argument Function0 into a one-argument function. mode selects how the argument
 * is checked and what is returned.
 */
public final class ActionInvoker implements Function1 {
    public final int mode;
    public final Function0 action;

    public ActionInvoker(Function0 onInteraction, int mode) {
        this.mode = mode;
        this.action = onInteraction;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                {
                    // The cast serves only as a type check: a non-Offset argument throws
                    // ClassCastException before the callback runs.
                    Offset event = (Offset) o;
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                // Unboxing a null argument throws NullPointerException; true leaves the callback
                // unrun.
                if (!(Boolean) o) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                {
                    ((StateEvent) o).getClass();
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Offset event = (Offset) o;
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ToggleState state = (ToggleState) o;
                    state.getClass();
                    if (state.isActive()) {
                        this.action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((DisposableEffectScope) o).getClass();
                    // The callback is handed to a DisposableAction rather than invoked here.
                    return new DisposableAction(this.action, 10);
                }
            case 6:
                {
                    Offset event = (Offset) o;
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Offset event = (Offset) o;
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Throwable error = (Throwable) o;
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    o.getClass();
                    // Returns the callback's own result, while the other modes discard it and
                    // return Unit.
                    return this.action.invoke();
                }
            default:
                {
                    Density scope = (Density) o;
                    // Every mode value outside 0 to 9 lands here, and a callback result that is
                    // not an Offset throws ClassCastException.
                    return (Offset) this.action.invoke();
                }
        }
    }
}
