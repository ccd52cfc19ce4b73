package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

/**
 * A payment method the payment sheet can offer: its type and requirements (PaymentDefinition), whether
 * it needs a mandate for the given metadata, whether it can be used as a saved method, and the
 * factory of its form.
 */
public interface PaymentMethodDefinition2 extends PaymentDefinition {
    boolean requiresMandate(PaymentMethodMetadata metadata);

    boolean supportedAsSavedPaymentMethod();

    FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata);
}
