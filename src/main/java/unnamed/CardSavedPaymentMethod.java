// Stand-in for the newer Stripe saved card method (absent from Stripe 20.47.3).
package unnamed;

import com.stripe.android.model.PaymentMethod;

public final class CardSavedPaymentMethod implements SavedPaymentMethod {
    public final PaymentMethod.Card card;
    public final PaymentMethod.BillingDetails billingDetails;

    public CardSavedPaymentMethod(PaymentMethod.Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }
}
