/*
 * Singleton definition of the payment method type held in paymentType. It declares no
 * requirements, is never offered as a saved method, and always returns the same form type. It asks
 * for a mandate only when the metadata both intends setup for this type's code and allows a
 * mandate.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class PayPalDefinition implements PaymentMethodDefinition2 {
    public static final PayPalDefinition instance = new PayPalDefinition();
    /**
     * Both names refer to the same object.
     */
    public static final PayPalDefinition INSTANCE = instance;
    public static final PaymentMethod.Type paymentType = PaymentMethod.Type.PayPal;

    @Override // unnamed.PaymentMethodDefinition2
    public final Set requirements(boolean enabled) {
        // The enabled flag is ignored; the empty set is returned in every case.
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final PaymentMethod.Type getType() {
        return paymentType;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        PaymentMethod.Type type = paymentType;
        // The check short-circuits: mandateAllowed is consulted only when hasIntentToSetup is
        // true.
        return PaymentMetadataChecks.hasIntentToSetup(paymentMethodMetadata, type.code) && PaymentMetadataChecks.mandateAllowed(paymentMethodMetadata, type);
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return PaymentFormType.PayPal;
    }
}
