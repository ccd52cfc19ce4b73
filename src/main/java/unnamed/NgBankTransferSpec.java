/*
 * Describes the ng_bank_transfer payment method as a singleton. It is marked unsupported for setup
 * whatever the flag, needs no mandate, cannot be saved, and uses the NgBankTransfer form.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class NgBankTransferSpec implements PaymentMethodDefinition2 {
    public static final NgBankTransferSpec INSTANCE = new NgBankTransferSpec();
    /**
     * Resolved once from the code string when the class loads.
     */
    public static final PaymentMethod.Type type = PaymentMetadataChecks.typeForCode("ng_bank_transfer");

    @Override
    public final Set requirements(boolean z) {
        return SetUtils.of(RequirementPredicate.UnsupportedForSetup);
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        return false;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata paymentMethodMetadata) {
        return PaymentFormType.NgBankTransfer;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }
}
