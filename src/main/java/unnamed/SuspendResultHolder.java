/*
 * A Continuation in the empty coroutine context. When resumed, it stores the result and clears its
 * delegate, keeping the result for later reading.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class SuspendResultHolder implements Continuation {
    public ReadElementContinuation job;
    public Continuation delegate;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate = null;
        this.result = result;
    }
}
