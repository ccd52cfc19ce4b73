/*
 * Holds the suspended state of a DispatchTarget.dispatch call: on resumption invokeSuspend stores
 * the result, sets the sign bit of label, and calls dispatch again with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object argument;
    public Object result;
    public int label;
    public final DispatchTarget owner;

    public SuspendContinuation6(DispatchTarget dispatchTarget, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dispatchTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
