package unnamed;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

/** Starts a payment confirmation with the given arguments (the embedded element's confirmation handler). */
public interface PaymentConfirmer {
    void start(ConfirmationHandler.Args args);
}
