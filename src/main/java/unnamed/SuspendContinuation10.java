/*
 * Holds the state of a suspended q1.I call. On resume it stores the result, sets the sign bit of
 * label as the resume flag, and calls q1.I again.
 */
package unnamed;

import com.stripe.android.paymentsheet.q1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final q1 receiver;

    public SuspendContinuation10(q1 receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return q1.I(this.receiver, this);
    }
}
