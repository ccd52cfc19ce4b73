package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class PaymentLauncherContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.stripe.android.payments.paymentlauncher.p owner;

    public PaymentLauncherContinuation(com.stripe.android.payments.paymentlauncher.p owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The suspension marker is passed straight up. Any other outcome is wrapped in Result.
        Object outcome = com.stripe.android.payments.paymentlauncher.p.i(this.owner, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
