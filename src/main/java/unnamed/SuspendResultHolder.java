package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Records the resumed result and clears delegate. Nothing is forwarded or dispatched.
 */
public final class SuspendResultHolder implements Continuation {
    public ReadElementContinuation job;
    public Continuation delegate;
    public Object result;

    @Override
    public final ExecutionContext getContext() {
        return DispatcherKey.defaultContext;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate = null;
        this.result = result;
    }
}
