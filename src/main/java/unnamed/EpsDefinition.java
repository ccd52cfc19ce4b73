/*
 * Singleton definition for the EPS payment method. Its type is PaymentMethod.Type.Eps; it needs no
 * mandate, cannot be saved and carries the UnsupportedForSetup requirement.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class EpsDefinition implements PaymentMethodDefinition2 {
    public static final EpsDefinition INSTANCE = new EpsDefinition();
    public static final PaymentMethod.Type type;

    static {
        PaymentMethod.Type eps = PaymentMethod.Type.Eps;
        type = eps;
    }

    @Override
    public final Set requirements(boolean z) {
        return SetUtils.setOf(RequirementPredicate.UnsupportedForSetup);
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        return false;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata paymentMethodMetadata) {
        // The metadata is not consulted; every call gets EpsUiSpec.INSTANCE.
        return EpsUiSpec.INSTANCE;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }
}
