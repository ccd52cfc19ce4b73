/*
 * Payment method definition singleton for the Zip type. It uses the shared SPEC_NAME form
 * provider, requires no mandate and cannot be used as a saved payment method.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class ZipPaymentMethodDefinition implements PaymentMethodDefinition2 {
    public static final ZipPaymentMethodDefinition INSTANCE = new ZipPaymentMethodDefinition();
    public static final PaymentMethod.Type ZIP_TYPE = PaymentMethod.Type.Zip;

    @Override
    public final PaymentMethod.Type getType() {
        return ZIP_TYPE;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata paymentMethodMetadata) {
        return PaymentMethodDefinition.SPEC_NAME;
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        return false;
    }

    @Override
    public final Set requirements(boolean shouldShowLinkInlineFooter) {
        // Always returns a set holding only UnsupportedForSetup. The shouldShowLinkInlineFooter
        // argument does not change the result.
        return SetUtils.setOf(
                RequirementPredicate.UnsupportedForSetup);
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }
}
