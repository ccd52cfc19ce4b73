// Stands for com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodSaveConsentBehavior (absent from the served Stripe 20.47.3).
package com.stripe.android.lpmfoundations.paymentmethod;

import com.stripe.android.model.redisplay.PaymentMethod;

/**
 * Three save-consent behaviors: Legacy and Enabled are shared singletons, and only Disabled
 * carries data, a redisplay override.
 */
public interface PaymentMethodSaveConsentBehavior {
    final class Legacy implements PaymentMethodSaveConsentBehavior {
        public static final Legacy INSTANCE = new Legacy();
    }

    final class Enabled implements PaymentMethodSaveConsentBehavior {
        public static final Enabled INSTANCE = new Enabled();
    }

    final class Disabled implements PaymentMethodSaveConsentBehavior {
        private final PaymentMethod.AllowRedisplay overrideAllowRedisplay;

        public Disabled(PaymentMethod.AllowRedisplay overrideAllowRedisplay) {
            this.overrideAllowRedisplay = overrideAllowRedisplay;
        }

        public PaymentMethod.AllowRedisplay getOverrideAllowRedisplay() {
            return overrideAllowRedisplay;
        }
    }
}
