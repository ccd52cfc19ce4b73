package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendDelegate delegate;

    public DelegatingContinuation(SuspendDelegate delegate, ContinuationImpl sibling) {
        super(sibling);
        this.delegate = delegate;
    }

    /**
     * Sets label's sign bit before re-entering the delegate. A suspend marker passes straight
     * through, and any other result is wrapped in Result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object delegateResult = delegate.execute(this, null, null, null);
        if (delegateResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return delegateResult;
        }
        return ComposeBridge.boxResult(delegateResult);
    }
}
