/*
 * Describes the Alipay payment method as a stateless shared instance. It reports the Alipay type,
 * needs no mandate and cannot be saved. It returns the Card form provider whatever the metadata.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class AlipayPaymentStrategy implements PaymentMethodDefinition2 {
    public static final AlipayPaymentStrategy INSTANCE = new AlipayPaymentStrategy();
    public static final PaymentMethod.Type ALIPAY_TYPE = PaymentMethod.Type.Alipay;

    @Override
    public Set requirements(boolean forSetup) {
        // forSetup is ignored, so both calls return the same one-element set holding
        // UnsupportedForSetup.
        return SetUtils.setOf(RequirementPredicate.UnsupportedForSetup);
    }

    @Override
    public boolean requiresMandate(PaymentMethodMetadata metadata) {
        return false;
    }

    @Override
    public FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return PaymentFormType.Card;
    }

    @Override
    public boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public PaymentMethod.Type getType() {
        return ALIPAY_TYPE;
    }
}
