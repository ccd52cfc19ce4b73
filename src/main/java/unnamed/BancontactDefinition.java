package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class BancontactDefinition implements PaymentMethodDefinition2 {
    public static final BancontactDefinition INSTANCE = new BancontactDefinition();
    public static final PaymentMethod.Type TYPE = PaymentMethod.Type.Bancontact;

    @Override
    public final FormElementsProvider getFormSpec(PaymentMethodMetadata paymentMethodMetadata) {
        return BancontactFormSpec.INSTANCE;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return TYPE;
    }

    @Override
    public final boolean isAvailable(PaymentMethodMetadata paymentMethodMetadata) {
        // Available only when both checks pass for the Bancontact type code.
        return paymentMethodMetadata.hasIntentToSetup(TYPE.code)
                && paymentMethodMetadata.mandateAllowed(TYPE);
    }

    @Override
    public final boolean requiresMandate() {
        return false;
    }

    @Override
    public final Set getSetupFutureUsages(boolean merchantSupportsVaulting) {
        PaymentMethodFeature paymentMethodFeature;
        // Vaulting support adds one required feature; without it the empty set is returned.
        if (merchantSupportsVaulting) {
            paymentMethodFeature = FeatureRequirement.MerchantSupportsDelayedPaymentMethods;
        } else {
            paymentMethodFeature = null;
        }
        if (paymentMethodFeature != null) {
            return SetUtils.setOf(paymentMethodFeature);
        }
        return EmptySetHolder.INSTANCE;
    }
}
