/*
 * Handles pointer input by running a gesture loop on reloadState with a PointerInputCoroutine
 * built from the stored state and handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    public final ValueSetter state;
    public final Function1 handler;

    public PointerHandler(ValueSetter state, Function1 handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ReloadState reloadState, Continuation continuation) {
        Object result = PointerInputHelper.runGestureLoop(reloadState, new PointerInputCoroutine(this.state, this.handler, 1), continuation);
        // The COROUTINE_SUSPENDED marker is passed up so the caller suspends too; any other result
        // means the loop has finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
