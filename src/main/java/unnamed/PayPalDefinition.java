package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

/**
 * Stateless and shared through instance.
 */
public final class PayPalDefinition implements PaymentMethodDefinition2 {
    public static final PayPalDefinition instance = new PayPalDefinition();
    public static final PaymentMethod.Type paymentType = PaymentMethod.Type.PayPal;

    @Override // unnamed.PaymentMethodDefinition2
    public final Set getSupportedCodes(boolean enabled) {
        return SetConstants.empty;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final PaymentMethod.Type getType() {
        return paymentType;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final boolean isAvailable(PaymentMethodMetadata paymentMethodMetadata) {
        PaymentMethod.Type type = paymentType;
        // Both metadata checks must pass for the PayPal type. Either one failing makes it
        // unavailable.
        return paymentMethodMetadata.hasIntentToSetup(type.code) && paymentMethodMetadata.mandateAllowed(type);
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final boolean isDeferred() {
        return false;
    }

    @Override // unnamed.PaymentMethodDefinition2
    public final FormElementsProvider getFormSpec(PaymentMethodMetadata metadata) {
        return PaymentFormType.payPalForm;
    }
}
