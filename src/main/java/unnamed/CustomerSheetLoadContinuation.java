/*
 * Resumes a suspended call of com.stripe.android.customersheet.e.k. invokeSuspend records the
 * result, marks the state and calls k again, passing this continuation so the call can carry on
 * where it paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerSheetLoadContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final com.stripe.android.customersheet.e this$0;

    public CustomerSheetLoadContinuation(com.stripe.android.customersheet.e owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of the state as they were.
        this.continuationState |= Integer.MIN_VALUE;
        return com.stripe.android.customersheet.e.k(this.this$0, null, this);
    }
}
