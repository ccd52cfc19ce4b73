/*
 * Continuation for the view model's confirm-intent suspend call. It stores the delivered result
 * and calls back in through PrivateAccess using the method named access$confirmIntent-0E7RQCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class PaymentLauncherContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel owner;

    public PaymentLauncherContinuation(com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps label's lower bits; the owner, two nulls and this
        // continuation are then passed to the call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = PrivateAccess.call(this.owner, "access$confirmIntent-0E7RQCE", this.owner, null, null, this);
        // A renewed suspension marker is returned to the caller unchanged; any other outcome is
        // boxed by ComposeBridge.boxResult before it is returned.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeBridge.boxResult(outcome);
    }
}
