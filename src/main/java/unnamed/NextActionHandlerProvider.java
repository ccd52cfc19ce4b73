package unnamed;

import com.stripe.android.payments.core.authentication.PaymentAuthenticator;

/** Registry that picks the next-action handler (Stripe authenticator) for an intent. */
public interface NextActionHandlerProvider {
    PaymentAuthenticator getNextActionHandler(Object actionable);
}
