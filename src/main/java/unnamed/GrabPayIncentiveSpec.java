/*
 * Describes the GrabPay payment method as a stateless singleton. It always reports the single
 * UnsupportedForSetup requirement, never needs a mandate, cannot be saved as a payment method, and
 * uses the GrabPay form type.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class GrabPayIncentiveSpec implements PaymentMethodDefinition2 {

    public static final GrabPayIncentiveSpec INSTANCE = new GrabPayIncentiveSpec();

    public static final PaymentMethod.Type grabPayType = PaymentMethod.Type.GrabPay;

    @Override
    public final Set requirements(boolean forSetup) {
        // The forSetup argument is ignored, so every call returns a set holding only
        // UnsupportedForSetup.
        RequirementPredicate unsupportedForSetup = RequirementPredicate.UnsupportedForSetup;
        return SetUtils.setOf(unsupportedForSetup);
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata metadata) {
        return false;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return PaymentFormType.GrabPay;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return grabPayType;
    }
}
