/*
 * Continuation for a suspended create call. On resumption it records the result, sets the sign bit
 * of label, and calls create again with itself, so create receives the saved params, result and
 * label through this object.
 */
package unnamed;

import com.stripe.android.model.PaymentMethodCreateParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreatePaymentMethodContinuation extends ContinuationImpl {
    public PaymentMethodCreateParams params;
    public Object result;
    public int label;
    public final PaymentMethodCreator owner;

    public CreatePaymentMethodContinuation(PaymentMethodCreator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        label |= Integer.MIN_VALUE;
        this.result = result;
        return owner.create(null, this);
    }
}
