// Stand-in for com.stripe.android.common.taptoadd.ui.TapToAddStateHolder (absent from Stripe 20.47.3): the saved states as types only.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddStateHolder {
    public abstract static class State {
        public static final class Confirmation extends State {
            public final com.stripe.android.model.PaymentMethod paymentMethod;
            public final Object userInput;

            public Confirmation(com.stripe.android.model.PaymentMethod paymentMethod, Object userInput) {
                this.paymentMethod = paymentMethod;
                this.userInput = userInput;
            }
        }
    }
}
