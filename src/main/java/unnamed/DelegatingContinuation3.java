/*
 * Saved state for a suspended call to SuspendOperation.execute. On resumption it stores the
 * result, marks label and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOperation this$0;

    public DelegatingContinuation3(SuspendOperation suspendOperation, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so execute continues
        // from the saved state instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        Object objC = this.this$0.execute(null, null, this);
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : ComposeBridge.boxResult(objC);
    }
}
