/*
 * Describes how the Ideal payment method type is offered through one shared instance. It reports
 * the type, a fixed form spec and its feature requirements, says whether a mandate is needed, and
 * declares that the type is not supported as a saved payment method.
 */
package unnamed;

import kotlin.collections.EmptySet;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class IdealSupportPolicy implements PaymentMethodDefinition2 {

    public static final IdealSupportPolicy INSTANCE = new IdealSupportPolicy();

    public static final PaymentMethod.Type TYPE = PaymentMethod.Type.Ideal;

    @Override // unnamed.IdealSupportPolicyHelper
    public final boolean requiresMandate(PaymentMethodMetadata metadata) {
        PaymentMethod.Type type = TYPE;
        // A mandate is needed only when both checks pass: the metadata must show setup intent for
        // this type's code, and mandates must be allowed for the type. The second check is skipped
        // when the first one fails.
        return PaymentMetadataChecks.hasIntentToSetup(metadata, type.code) && PaymentMetadataChecks.mandateAllowed(metadata, type);
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final PaymentMethod.Type getType() {
        return TYPE;
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return IdealForm.SPEC;
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final Set requirements(boolean supportsDelayed) {
        // When supportsDelayed is true, the result is a one-element set holding
        // MerchantSupportsDelayedPaymentMethods; when it is false, the result is the shared empty
        // set.
        RequirementPredicate paymentMethodFeature;
        if (supportsDelayed) {
            paymentMethodFeature = RequirementPredicate.MerchantSupportsDelayedPaymentMethods;
        } else {
            paymentMethodFeature = null;
        }
        return paymentMethodFeature != null ? SetUtils.setOf(paymentMethodFeature) : EmptySet.INSTANCE;
    }
}
