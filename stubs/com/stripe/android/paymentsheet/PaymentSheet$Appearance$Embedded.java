// Stand-in for com.stripe.android.paymentsheet.PaymentSheet.Appearance.Embedded (absent from Stripe 20.47.3; top-level class carrying the nested binary name, as PaymentSheet$CardFundingType): the embedded payment element's appearance.
package com.stripe.android.paymentsheet;

public final class PaymentSheet$Appearance$Embedded {
}
