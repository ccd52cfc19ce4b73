package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

/**
 * Payment method definition for the NgBankTransfer type, used through the single INSTANCE.
 */
public final class NgBankTransferSpec implements PaymentMethodDefinition2 {
    public static final NgBankTransferSpec INSTANCE = new NgBankTransferSpec();
    public static final PaymentMethod.Type type = PaymentMethod.Type.NgBankTransfer;

    @Override
    public final Set getUnsupportedFeatures(boolean z) {
        // Setup is always reported as unsupported, whatever the flag passed in.
        return SetUtils.of(PaymentMethodFeature.UnsupportedForSetup);
    }

    @Override
    public final boolean isEnabled(PaymentMethodMetadata paymentMethodMetadata) {
        // Always reports disabled, whatever the metadata.
        return false;
    }

    @Override
    public final FormElementsProvider getFormProvider(PaymentMethodMetadata paymentMethodMetadata) {
        return PaymentFormType.NG_BANK_TRANSFER_FORM;
    }

    @Override
    public final boolean requiresMandate() {
        return false;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }
}
