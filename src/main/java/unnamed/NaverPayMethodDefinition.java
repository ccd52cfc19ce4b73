/*
 * Defines the Naver Pay method for Stripe's payment element as a singleton. Its type comes from
 * the code naver_pay, its form comes from one fixed provider, and it lists no requirements for
 * either setup or payment.
 */
package unnamed;

import kotlin.collections.EmptySet;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class NaverPayMethodDefinition implements PaymentMethodDefinition2 {
    public static final NaverPayMethodDefinition INSTANCE = new NaverPayMethodDefinition();
    public static final PaymentMethod.Type TYPE = PaymentMetadataChecks.typeForCode("naver_pay");

    @Override
    public boolean requiresMandate(PaymentMethodMetadata metadata) {
        // A mandate is needed only when both metadata checks pass for this type.
        return PaymentMetadataChecks.hasIntentToSetup(metadata, getType().code) && PaymentMetadataChecks.mandateAllowed(metadata, getType());
    }

    @Override
    public FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return NaverPayFormElements.INSTANCE;
    }

    @Override
    public boolean supportedAsSavedPaymentMethod() {
        // Never offered as a saved payment method.
        return false;
    }

    @Override
    public PaymentMethod.Type getType() {
        return TYPE;
    }

    @Override
    public Set requirements(boolean forSetup) {
        return EmptySet.INSTANCE;
    }
}
