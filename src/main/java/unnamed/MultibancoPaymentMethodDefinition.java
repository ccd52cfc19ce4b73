package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Singleton. isAvailable always returns false, so this method is never offered, whatever the
 * metadata.
 */
public final class MultibancoPaymentMethodDefinition implements PaymentMethodDefinition2 {
    public static final MultibancoPaymentMethodDefinition INSTANCE = new MultibancoPaymentMethodDefinition();
    public static final PaymentMethod.Type type;

    static {
        type = PaymentMethod.Type.Multibanco;
    }

    @Override
    public final FormElementsProvider getFormSpec(PaymentMethodMetadata metadata) {
        // The metadata is ignored and the same form is always returned.
        return PaymentFormType.Option17;
    }

    @Override
    public final Set getUnsupportedSetupTypes(boolean primaryButtonFlag) {
        // The flag is ignored; the same two features are always reported.
        return SetsKt.setOf(new PaymentMethodFeature[]{PaymentMethodFeature.UnsupportedForSetup, PaymentMethodFeature.MerchantSupportsDelayedPaymentMethods});
    }

    @Override
    public final boolean isAvailable(PaymentMethodMetadata metadata) {
        return false;
    }

    @Override
    public final boolean isDelayedSupported() {
        return false;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }
}
