/*
 * Payment method definition for the payco type. It needs no mandate, cannot be saved, and builds
 * its form from PaymentFormType.Payco.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class PaycoDefinition implements PaymentMethodDefinition2 {
    public static final PaycoDefinition INSTANCE = new PaycoDefinition();
    /**
     * Resolved once at class load from the code payco.
     */
    public static final PaymentMethod.Type PAYCO_TYPE = PaymentMetadataChecks.typeForCode("payco");

    @Override
    public final PaymentMethod.Type getType() {
        return PAYCO_TYPE;
    }

    @Override
    public final Set requirements(boolean forSetup) {
        // forSetup is ignored; the result is a one-element set holding UnsupportedForSetup,
        // whatever is requested.
        return SetUtils.setOf(RequirementPredicate.UnsupportedForSetup);
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata metadata) {
        return false;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return PaymentFormType.Payco;
    }
}
