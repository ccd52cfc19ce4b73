/*
 * Supplies one of three values tied to a payment-launcher confirmation activity, chosen by the
 * variant fixed at construction. Variant 0 reads the launcher arguments from the activity's
 * intent, variant 1 reads them through the activity's lazy delegate, and any other variant returns
 * the activity's view-model factory. The activity is only read here, never changed.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

public final class LauncherArgsSupplier implements Invokable {
    public final int variant;
    public final PaymentLauncherConfirmationActivity activity;

    public LauncherArgsSupplier(PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity, int i) {
        this.variant = i;
        this.activity = paymentLauncherConfirmationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity = this.activity;
        switch (i) {
            case 0:
                int unusedCode = PaymentLauncherConfirmationActivity.$stable;
                PaymentLauncherContract.Args.Companion companion = PaymentLauncherContract.Args.Companion;
                Intent intent = paymentLauncherConfirmationActivity.getIntent();
                companion.getClass();
                // The parcelable extra is read again on every call, and the result is null when
                // the intent has no extra under that key.
                return (PaymentLauncherContract.Args) intent.getParcelableExtra("extra_args");
            case 1:
                int unusedCode2 = PaymentLauncherConfirmationActivity.$stable;
                // The lazy delegate is fetched by field name through PrivateAccess, and its
                // getValue supplies the arguments.
                PaymentLauncherContract.Args args2 = (PaymentLauncherContract.Args) ((kotlin.Lazy) PrivateAccess.get(paymentLauncherConfirmationActivity, "starterArgs$delegate")).getValue();
                // Missing arguments are reported through the failure helper. If that helper
                // returns, null is returned.
                if (args2 == null) {
                    LogConsumerFunction.failWithMessage("Required value was null.");
                    args2 = null;
                }
                return args2;
            default:
                // Any variant other than 0 and 1 returns the factory.
                return paymentLauncherConfirmationActivity.getViewModelFactory$payments_core_release();
        }
    }
}
