/*
 * Continuation for the suspending CustomerSheetAdapterFactory.fetchAdapterWithTimeout. When
 * resumed, invokeSuspend stores the value and re-enters that method with itself, returning
 * COROUTINE_SUSPENDED unchanged or boxing a finished value through ComposeBridge.boxResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class ResumeContinuation4 extends ContinuationImpl {
    public int state;
    public Object result;
    public final CustomerSheetAdapterFactory delegate;

    public ResumeContinuation4(CustomerSheetAdapterFactory factory, ContinuationImpl completion) {
        super(completion);
        delegate = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks state as a resumption, so the state machine reuses this continuation
        // rather than making a new one.
        state |= Integer.MIN_VALUE;
        Object value = delegate.fetchAdapterWithTimeout(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ComposeBridge.boxResult(value);
    }
}
