package unnamed;

import com.stripe.android.PaymentConfiguration;

/** Holder of the Stripe component whose payment configuration gives the publishable key (MultiTaskRunner kind 6). */
public class StripeConfigProvider {
    public static final class Component {
        public PaymentConfiguration paymentConfiguration;
    }

    public Component component;
}
