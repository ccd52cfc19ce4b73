/*
 * Pointer input handler that wires press handling and a pointer-event callback into one gesture
 * run. Each invoke builds a press-gesture lambda from the scope, block and interaction source, and
 * a state-update lambda around onPointerEvent. It then runs both, together with the pointer scope,
 * through StringResources.runWithContext.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputCoroutine implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final ValueSetter block;
    public final MutableInteractionSource state;
    public final ValueSetter onPointerEvent;

    public PointerInputCoroutine(CoroutineScope scope, ValueSetter block, MutableInteractionSource state, ValueSetter onPointerEvent) {
        this.scope = scope;
        this.block = block;
        this.state = state;
        this.onPointerEvent = onPointerEvent;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ReloadState pointerInputScope, Continuation continuation) {
        // A new press-gesture lambda is built on every invocation, sharing this handler's scope,
        // block and interaction source.
        PressGestureLambda pressGestureLambda = new PressGestureLambda(this.scope, this.block, this.state, null);
        StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.onPointerEvent, 15);
        PointerInputFilter pointerInputFilter = PointerInputHelper.defaultPointerInputFilter;
        // The pointer scope is passed both directly and wrapped in a ReloadStateHolder.
        Object runWithContext = StringResources.runWithContext(new PointerInputLambda(pointerInputScope, pressGestureLambda, stateUpdateLambda, new ReloadStateHolder(pointerInputScope), null), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any completed
        // result is reported as Unit.
        return runWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithContext : Unit.INSTANCE;
    }
}
