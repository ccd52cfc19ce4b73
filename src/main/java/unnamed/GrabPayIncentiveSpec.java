package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

/**
 * Definition for the GrabPay type that always reports itself unsupported, whatever metadata is
 * passed.
 */
public final class GrabPayIncentiveSpec implements PaymentMethodDefinition2 {

    public static final GrabPayIncentiveSpec INSTANCE = new GrabPayIncentiveSpec();

    public static final PaymentMethod.Type grabPayType = PaymentMethod.Type.GrabPay;

    /**
     * The same single feature, UnsupportedForSetup, is returned whether or not forSetup is true.
     */
    @Override
    public final Set getSupportedSdks(boolean forSetup) {
        PaymentMethodFeature unsupportedForSetup = PaymentMethodFeature.UnsupportedForSetup;
        return ls6.f(unsupportedForSetup);
    }

    @Override
    public final boolean isSupported(PaymentMethodMetadata metadata) {
        return false;
    }

    @Override
    public final FormElementsProvider getFormDefinition(PaymentMethodMetadata metadata) {
        return PaymentFormType.Option9;
    }

    @Override
    public final boolean requiresMandate() {
        return false;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return grabPayType;
    }
}
