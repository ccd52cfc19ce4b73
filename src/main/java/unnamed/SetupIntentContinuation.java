package unnamed;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.SetupIntent;

public final class SetupIntentContinuation extends bb1 {

    public SetupIntent setupIntent;

    public PaymentMethod paymentMethod;

    public Object result;

    public int label;

    public final mp1 host;

    public SetupIntentContinuation(mp1 owner, bb1 continuation) {
        super(continuation);
        this.host = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells host.a that this call resumes an earlier suspension.
        this.label |= Integer.MIN_VALUE;
        this.host.a(null, null, this);
        // Always reports suspended, whatever host.a returns.
        return gd1.COROUTINE_SUSPENDED;
    }
}
