package unnamed;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse;

/** Keeps the last successful checkout-session response (set by CheckoutSessionContinuation). */
public final class CheckoutSessionHolder {
    public CheckoutSessionResponse response;
}
