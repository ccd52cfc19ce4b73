// Stand-in for the obfuscated newer Stripe payment-selection helper l (absent from Stripe 20.47.3): b(selection) is the selected payment method's type code (null when the selection has none).
package com.stripe.android.paymentsheet.model;

public final class l {
    private l() {
    }

    public static String b(PaymentSelection selection) {
        if (selection instanceof PaymentSelection.New) {
            return ((PaymentSelection.New) selection).getPaymentMethodCreateParams().getTypeCode();
        }
        if (selection instanceof PaymentSelection.Saved) {
            com.stripe.android.model.PaymentMethod.Type type = ((PaymentSelection.Saved) selection).getPaymentMethod().type;
            return type == null ? null : type.code;
        }
        return null;
    }
}
