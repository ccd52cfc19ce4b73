/*
 * Reads the payment flow result stored under the "extra_args" extra of an Intent. When the intent
 * or the extra is null, it returns a new empty Unvalidated result instead, so it never returns
 * null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import com.stripe.android.payments.PaymentFlowResult;

public final class PaymentFlowResultExtractor {

    public static PaymentFlowResult.Unvalidated getType(Intent intent) {
        Parcelable parcelableExtra;
        PaymentFlowResult.Unvalidated result;
        if (intent != null) {
            parcelableExtra = intent.getParcelableExtra("extra_args");
        } else {
            parcelableExtra = null;
        }
        // A parcelable of any other type under that key makes this cast throw ClassCastException.
        PaymentFlowResult.Unvalidated extracted = (PaymentFlowResult.Unvalidated) parcelableExtra;
        if (extracted != null) {
            result = extracted;
        } else {
            result = new PaymentFlowResult.Unvalidated();
        }
        return result;
    }
}
