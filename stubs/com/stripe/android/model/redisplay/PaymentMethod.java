// Stands for the nested enum com.stripe.android.model.PaymentMethod.AllowRedisplay (absent from the served Stripe 20.47.3; the served PaymentMethod lacks it).
package com.stripe.android.model.redisplay;

public final class PaymentMethod {
    private PaymentMethod() {
    }

    public enum AllowRedisplay {
        UNSPECIFIED, LIMITED, ALWAYS
    }
}
