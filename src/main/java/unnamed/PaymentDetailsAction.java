/*
 * A no-argument callback that hands the stored payment details to the stored Function1 and returns
 * Unit.
 */
package unnamed;

import com.stripe.android.model.ConsumerPaymentDetails;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentDetailsAction implements Function0 {
    public final int caseId;
    public final Function1 callback;
    public final ConsumerPaymentDetails.PaymentDetails details;

    public PaymentDetailsAction(Function1 callback, ConsumerPaymentDetails.PaymentDetails details, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any caseId, including 0, invokes callback exactly
        // once with details.
        switch (caseId) {
            case 0:
                callback.invoke(details);
                break;
            default:
                callback.invoke(details);
                break;
        }
        return Unit.INSTANCE;
    }
}
