/*
 * Defers a call on stored payment-launcher next-action args: invoke returns the result of the
 * static method a when kind is 0, and of b for any other kind, each applied to the same args.
 */
package unnamed;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

public final class HashedNextActionArgsProvider implements Lambda0 {

    public final PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs args;

    public final int kind;

    public HashedNextActionArgsProvider(PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override // unnamed.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs.a(this.args);
            default:
                return PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs.b(this.args);
        }
    }
}
