// Stands for the builder of the PDOL answer (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public interface PdolResponder {
    /** The answer bytes, or a FailureResult. */
    Object respond(PaymentMethodMetadata metadata, byte[] pdol);
}
