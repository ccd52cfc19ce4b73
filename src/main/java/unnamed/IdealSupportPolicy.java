package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

/**
 * Holds the support rules for the iDEAL payment method type. It has no state, so the single
 * INSTANCE is shared.
 */
public final class IdealSupportPolicy implements IdealSupportPolicyHelper {

    public static final IdealSupportPolicy INSTANCE = new IdealSupportPolicy();

    public static final PaymentMethod.Type TYPE = PaymentMethod.Type.Ideal;

    @Override // unnamed.IdealSupportPolicyHelper
    public final boolean isSupported(PaymentMethodMetadata metadata) {
        PaymentMethod.Type type = TYPE;
        // Both checks must pass: the metadata must report setup intent for the type's code and
        // must allow a mandate for the type.
        return metadata.hasIntentToSetup(type.code) && metadata.mandateAllowed(type);
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final PaymentMethod.Type getType() {
        return TYPE;
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final FormSpec formSpec(PaymentMethodMetadata metadata) {
        // The metadata is ignored, so the same form spec is always returned.
        return IdealForm.SPEC;
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final boolean hasOverride() {
        return false;
    }

    @Override // unnamed.IdealSupportPolicyHelper
    public final Set requirements(boolean supportsDelayed) {
        Feature paymentMethodFeature;
        if (supportsDelayed) {
            paymentMethodFeature = PaymentMethodFeature.MerchantSupportsDelayedPaymentMethods;
        } else {
            paymentMethodFeature = null;
        }
        return paymentMethodFeature != null ? SetUtils.setOf(paymentMethodFeature) : EmptySetHolder.INSTANCE;
    }
}
