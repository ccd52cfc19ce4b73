/*
 * Describes Bancontact as a payment method through a shared singleton. It uses a fixed form spec,
 * it cannot be saved for reuse, and it needs a mandate only when the metadata shows a setup intent
 * for its code and mandates are allowed. Its requirement set depends on whether the merchant
 * supports vaulting.
 */
package unnamed;

import kotlin.collections.EmptySet;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class BancontactDefinition implements PaymentMethodDefinition2 {
    public static final BancontactDefinition INSTANCE = new BancontactDefinition();
    public static final PaymentMethod.Type TYPE = PaymentMethod.Type.Bancontact;

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata paymentMethodMetadata) {
        return BancontactFormSpec.INSTANCE;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return TYPE;
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        // Both checks must pass; a setup intent on its own does not require a mandate.
        return PaymentMetadataChecks.hasIntentToSetup(paymentMethodMetadata, TYPE.code)
                && PaymentMetadataChecks.mandateAllowed(paymentMethodMetadata, TYPE);
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final Set requirements(boolean merchantSupportsVaulting) {
        RequirementPredicate paymentMethodFeature;
        // With vaulting the result is the single MerchantSupportsDelayedPaymentMethods
        // requirement; without it, the empty set.
        if (merchantSupportsVaulting) {
            paymentMethodFeature = RequirementPredicate.MerchantSupportsDelayedPaymentMethods;
        } else {
            paymentMethodFeature = null;
        }
        if (paymentMethodFeature != null) {
            return SetUtils.setOf(paymentMethodFeature);
        }
        return EmptySet.INSTANCE;
    }
}
