// Stand-in for Stripe's PaymentMethodIncentive (absent from the served 20.47.3): an incentive shown on a payment method; the tree only passes it along.
package com.stripe.android.paymentsheet.model;

public final class PaymentMethodIncentive {
}
