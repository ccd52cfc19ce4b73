// Stand-in for Stripe's IntegrationMetadata (how a payment element was integrated), absent from Stripe 20.47.3.
package com.stripe.android.lpmfoundations.paymentmethod;

public abstract class IntegrationMetadata {
}
