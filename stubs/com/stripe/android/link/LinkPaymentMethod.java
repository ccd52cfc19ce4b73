// Stands for com.stripe.android.link.LinkPaymentMethod (absent from the served Stripe 20.47.3): the selected Link payment.
package com.stripe.android.link;

import com.stripe.android.model.ConsumerPaymentDetails;

public final class LinkPaymentMethod {
    private final ConsumerPaymentDetails.PaymentDetails details;

    public LinkPaymentMethod(ConsumerPaymentDetails.PaymentDetails details) {
        this.details = details;
    }

    public ConsumerPaymentDetails.PaymentDetails getDetails() {
        return details;
    }
}
