/*
 * Returns DefaultFormLayout.INSTANCE on every call, whatever metadata is passed.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class FormSpecProvider implements FormLayoutProvider {
    @Override
    public final FormLayout getLayout(PaymentMethodMetadata metadata) {
        return DefaultFormLayout.INSTANCE;
    }
}
