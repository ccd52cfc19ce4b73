/*
 * Keeps resumption state for a suspending call on a com.stripe.android.customersheet.e owner: the
 * last delivered result, a label and a payment method slot.
 */
package unnamed;

import com.stripe.android.model.PaymentMethod;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerSheetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.stripe.android.customersheet.e owner;
    public PaymentMethod paymentMethod;

    public CustomerSheetContinuation(com.stripe.android.customersheet.e owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves label's lower bits intact. The same continuation then goes
        // back to owner.x with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.x(null, this);
    }
}
