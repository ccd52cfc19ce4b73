/*
 * Singleton payment method definition for the Multibanco type.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class MultibancoPaymentMethodDefinition implements PaymentMethodDefinition2 {
    public static final MultibancoPaymentMethodDefinition INSTANCE = new MultibancoPaymentMethodDefinition();
    public static final PaymentMethod.Type type;

    static {
        type = PaymentMethod.Type.Multibanco;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        // The metadata is ignored, and the same Multibanco form type is always returned.
        return PaymentFormType.Multibanco;
    }

    @Override
    public final Set requirements(boolean primaryButtonFlag) {
        // Both requirements are returned whatever the flag, so setup use is excluded and merchant
        // support for delayed payment methods is required.
        return SetsKt.setOf(new RequirementPredicate[]{RequirementPredicate.UnsupportedForSetup, RequirementPredicate.MerchantSupportsDelayedPaymentMethods});
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata metadata) {
        // Multibanco never needs a mandate and cannot be saved for reuse.
        return false;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }
}
