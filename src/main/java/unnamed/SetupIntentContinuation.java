/*
 * Holds the state of a suspend call on mp1 across suspension, with fields for a setup intent, a
 * payment method, the resumed result and the label. On resume it stores the result, sets the high
 * bit of label and re-enters mp1.a with null arguments and itself as the continuation.
 */
package unnamed;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.SetupIntent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupIntentContinuation extends ContinuationImpl {

    public SetupIntent setupIntent;

    public PaymentMethod paymentMethod;

    public Object result;

    public int label;

    public final mp1 host;

    public SetupIntentContinuation(mp1 owner, ContinuationImpl continuation) {
        super(continuation);
        this.host = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever a returns, this frame always reports itself as suspended to its caller.
        this.host.a(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
