// Stand-in for the newer Stripe PaymentOptionsActivityResult (absent from the served 20.47.3): only the members the tree calls.
package com.stripe.android.paymentsheet;

import java.util.List;

public abstract class PaymentOptionsActivityResult {
    public static final class Succeeded extends PaymentOptionsActivityResult {
        public final Object paymentSelection;
        public final Object linkAccountInfo;
        public final List<?> paymentMethods;
        public final Object billingAddress;

        public Succeeded(Object paymentSelection, Object linkAccountInfo, List<?> paymentMethods, Object billingAddress) {
            this.paymentSelection = paymentSelection;
            this.linkAccountInfo = linkAccountInfo;
            this.paymentMethods = paymentMethods;
            this.billingAddress = billingAddress;
        }
    }
}
