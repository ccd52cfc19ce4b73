/*
 * Finds the seller's business name for a payment initialization mode, or returns null. A name
 * comes back only for a deferred intent whose intent behavior is a shared payment token carrying
 * seller details. Any other mode, any other behavior, or absent seller details yields null.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheet$IntentConfiguration;
import com.stripe.android.paymentsheet.state.PaymentElementLoader$InitializationMode;

public abstract class BusinessNames {
    public static final String getBusinessName(PaymentElementLoader$InitializationMode initializationMode) {
        // A null mode throws NullPointerException here, before any type test.
        initializationMode.getClass();
        PaymentElementLoader$InitializationMode.DeferredIntent deferredIntent;
        if (initializationMode instanceof PaymentElementLoader$InitializationMode.DeferredIntent) {
            deferredIntent = (PaymentElementLoader$InitializationMode.DeferredIntent) initializationMode;
        } else {
            deferredIntent = null;
        }
        if (deferredIntent == null) {
            return null;
        }
        PaymentSheet$IntentConfiguration.IntentBehavior intentBehavior = deferredIntent.getIntentConfiguration().getIntentBehavior$paymentsheet_release();
        PaymentSheet$IntentConfiguration.IntentBehavior.SharedPaymentToken sharedPaymentToken = null;
        if (intentBehavior instanceof PaymentSheet$IntentConfiguration.IntentBehavior.SharedPaymentToken) {
            sharedPaymentToken = (PaymentSheet$IntentConfiguration.IntentBehavior.SharedPaymentToken) intentBehavior;
        }
        if (sharedPaymentToken == null) {
            return null;
        }
        PaymentSheet$IntentConfiguration.SellerDetails sellerDetails = sharedPaymentToken.getSellerDetails();
        if (sellerDetails != null) {
            return sellerDetails.getBusinessName();
        }
        return null;
    }
}
