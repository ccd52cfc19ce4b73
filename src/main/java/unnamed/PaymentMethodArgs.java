/*
 * Pairs payment method metadata with an event source. The constructor throws if either is null, so
 * both fields are always set.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class PaymentMethodArgs {
    public final PaymentMethodMetadata metadata;
    public final EventSource params;
    public PaymentMethodArgs(PaymentMethodMetadata paymentMethodMetadata, EventSource eventSource) {
        paymentMethodMetadata.getClass();
        eventSource.getClass();
        this.metadata = paymentMethodMetadata;
        this.params = eventSource;
    }
}
