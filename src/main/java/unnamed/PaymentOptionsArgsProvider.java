/*
 * Supplies one of three values for the payment options activity, chosen by the type fixed at
 * construction. Case 1 returns a field of the activity unchanged, case 0 reads the lazily held
 * args, and any other type reads the args from the launching intent.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import kotlin.jvm.functions.Function0;

public final class PaymentOptionsArgsProvider implements Function0
{
    public final int type;
    public final PaymentOptionsActivity activity;
    
    public PaymentOptionsArgsProvider(final PaymentOptionsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 1: {
                return this.activity.g;
            }
            case 0: {
                final int j = PaymentOptionsActivity.j;
                final PaymentOptionContract.Args args = (PaymentOptionContract.Args)this.activity.i.getValue();
                PaymentOptionContract.Args args2;
                // A null lazy value goes to failWithMessage; if that call returns normally, null
                // is returned.
                if (args == null) {
                    LogConsumerFunction.failWithMessage("Required value was null.");
                    args2 = null;
                }
                else {
                    args2 = args;
                }
                return args2;
            }
            default: {
                final int j2 = PaymentOptionsActivity.j;
                final com.stripe.android.paymentsheet.i companion = PaymentOptionContract.Args.Companion;
                final Intent intent = this.activity.getIntent();
                intent.getClass();
                companion.getClass();
                // Reads the parcelable extra stored under extra_activity_args; the cast throws
                // ClassCastException if another type is stored there.
                return (PaymentOptionContract.Args)intent.getParcelableExtra("extra_activity_args");
            }
        }
    }
}
