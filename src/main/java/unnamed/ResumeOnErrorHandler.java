/*
 * A Function1 that, when invoked with a Throwable, calls callback.onStop(action), either through
 * the stored dispatcher or inline.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import androidx.lifecycle.LifecycleEventObserver;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeOnErrorHandler implements Function1 {
    public final CoroutineDispatcher scope;
    public final EventHandler2 callback;
    public final LifecycleEventObserver action;

    public ResumeOnErrorHandler(CoroutineDispatcher scope, EventHandler2 callback, LifecycleEventObserver action) {
        this.scope = scope;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first) {
        // An argument that is not a Throwable makes this cast throw ClassCastException; the
        // throwable is not read afterwards.
        Throwable th = (Throwable) first;
        CoroutineDispatcher scope = this.scope;
        EmptyCoroutineContext key = EmptyCoroutineContext.INSTANCE;
        // Hand the callback to the dispatcher when it asks for it, else run it inline
        if (scope.isDispatchNeeded(key)) {
            // The empty context is the key given to both isDispatchNeeded and dispatch, and the
            // DualActionRunnable carries the callback and observer with kind 1.
            scope.dispatch(key, new DualActionRunnable(this.callback, this.action, 1));
        } else {
            this.callback.onStop(this.action);
        }
        return Unit.INSTANCE;
    }
}
