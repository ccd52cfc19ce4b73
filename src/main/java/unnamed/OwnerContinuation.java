/*
 * Continuation for OwnerScope.runStep. On resumption invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls runStep again with null arguments and this continuation.
 * runStep's return is passed through unchanged when it signals suspension, and boxed as a result
 * otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OwnerScope this$0;

    public OwnerContinuation(OwnerScope ownerScope, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the low bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        Object objRunStep = this.this$0.runStep(null, null, null, null, null, null, null, null, null, this);
        return objRunStep == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunStep : ComposeBridge.boxResult(objRunStep);
    }
}
