/*
 * Describes the PromptPay payment method. It is not usable for setup, cannot be saved, needs no
 * mandate, and uses the PromptPay form.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class PromptPayDefinition implements PaymentMethodDefinition2 {
    public static final PromptPayDefinition INSTANCE = new PromptPayDefinition();
    /**
     * Resolved once from the code promptpay and returned by every getType call.
     */
    public static final PaymentMethod.Type PROMPT_PAY_TYPE = PaymentMetadataChecks.typeForCode("promptpay");

    @Override // unnamed.PaymentMethodDefinition2
    public final Set requirements(boolean flag) {
        // Ignores flag and always returns the single UnsupportedForSetup requirement.
        return SetUtils.setOf(RequirementPredicate.UnsupportedForSetup);
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final PaymentMethod.Type getType() {
        return PROMPT_PAY_TYPE;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        return false;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata paymentMethodMetadata) {
        return PaymentFormType.PromptPay;
    }
}
