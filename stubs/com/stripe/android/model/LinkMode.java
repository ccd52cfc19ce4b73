// Stand-in for Stripe's com.stripe.android.model.LinkMode (absent from Stripe 20.47.3): how Link takes part in a payment.
package com.stripe.android.model;

public enum LinkMode {
    Passthrough,
    LinkPaymentMethod,
    LinkCardBrand
}
