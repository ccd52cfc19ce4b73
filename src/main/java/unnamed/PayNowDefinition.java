/*
 * Singleton Stripe payment method definition for PayNow. Its type is resolved once from the code
 * "paynow". It always uses the PayNow form, needs no mandate, cannot be saved, and carries a
 * requirement set that marks it unsupported for setup.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class PayNowDefinition implements PaymentMethodDefinition2 {
    public static final PayNowDefinition instance = new PayNowDefinition();
    public static final PaymentMethod.Type paymentMethodType = PaymentMetadataChecks.typeForCode("paynow");

    @Override
    public PaymentMethod.Type getType() {
        return paymentMethodType;
    }

    @Override
    public boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return PaymentFormType.PayNow;
    }

    @Override
    public boolean requiresMandate(PaymentMethodMetadata metadata) {
        return false;
    }

    @Override
    public Set requirements(boolean isShippingRequired) {
        // The same one-element set is returned for both values of isShippingRequired.
        return SetUtils.setOf(RequirementPredicate.UnsupportedForSetup);
    }
}
