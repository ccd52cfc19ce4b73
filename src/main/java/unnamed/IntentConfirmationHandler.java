/*
 * Declares confirmation of a payment intent using either a new or a saved payment method, with
 * optional shipping details.
 */
package unnamed;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;

import kotlin.coroutines.Continuation;

public interface IntentConfirmationHandler {
    /**
     * As a Kotlin suspending call, it returns the result directly or the suspension marker and
     * later resumes through continuation.
     */
    Object confirmNew(StripeIntent stripeIntent, PaymentMethodConfirmationOption.New option, ConfirmPaymentIntentParams.Shipping shipping, Continuation continuation);

    Object confirmSaved(StripeIntent stripeIntent, PaymentMethodConfirmationOption.Saved saved, ConfirmPaymentIntentParams.Shipping shipping, Continuation continuation);
}
