// Stand-in for com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata (absent from Stripe 20.47.3): a customer's session permissions; without a customer session nothing is allowed or consented.
package com.stripe.android.lpmfoundations.paymentmethod;

public final class CustomerMetadata {
    public boolean getCanUpdateCardExpiryAndBillingDetails() {
        return false;
    }

    public boolean isPaymentMethodSetAsDefaultEnabled() {
        return false;
    }

    public Boolean getSaveConsent() {
        return null;
    }
}
