/*
 * Describes the GCash payment method for the payment form: it returns fixed display info and, for
 * setup intents where a mandate is allowed, adds mandate text naming the merchant.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.ui.core.elements.MandateTextSpec;

public final class GCashDefinition extends PaymentFormElementFactory {
    public static final GCashDefinition INSTANCE = new GCashDefinition();

    @Override // unnamed.PaymentFormElementFactory
    public final PaymentMethodDisplayInfo getDefinition(PaymentMethodMetadata metadata) {
        // Built only from constant resource ids and flags, so the metadata does not change the
        // result.
        return new PaymentMethodDisplayInfo(GCashMethod.INSTANCE, 2131887045, 2131231315, Integer.valueOf(2131231316), false, null, null, 112);
    }

    @Override // unnamed.PaymentFormElementFactory
    public final void addDisplayItems(PaymentMethodMetadata metadata, FormInputs inputs, FormElementsBuilder builder) {
        GCashMethod method = GCashMethod.INSTANCE;
        // Both checks must pass; otherwise no element is added.
        if (metadata.hasIntentToSetup(GCashMethod.TYPE.code) && metadata.mandateAllowed(PaymentMethod.Type.GCash)) {
            MandateTextSpec mandate = new MandateTextSpec(null, 2131886818, ListFactory.listOf(inputs.merchantName), 0.0f, 25);
            builder.elements.add(mandate);
        }
    }
}
