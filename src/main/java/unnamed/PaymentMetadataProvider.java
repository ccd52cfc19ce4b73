/*
 * Dagger provider that reads the payment option arguments from another provider and returns the
 * payment method metadata from their state. The Dagger precondition fails if that metadata is
 * null.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import dagger.internal.Provider;

public final class PaymentMetadataProvider implements Provider {
    public final Provider argsHolder;

    /**
     * The module argument is not stored.
     */
    public PaymentMetadataProvider(PaymentModule module, Provider argsHolderProvider) {
        this.argsHolder = argsHolderProvider;
    }

    @Override
    public final Object get() {
        PaymentOptionContract.Args argsValue = (PaymentOptionContract.Args) this.argsHolder.get();
        argsValue.getClass();
        PaymentMethodMetadata it = argsValue.getState().getPaymentMethodMetadata();
        dagger.internal.Preconditions.checkNotNullFromProvides(it);
        return it;
    }
}
