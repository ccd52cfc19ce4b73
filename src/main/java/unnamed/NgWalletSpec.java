/*
 * Singleton definition of the payment method with code ng_wallet. It cannot be saved for reuse,
 * never needs a mandate, carries the single requirement of being unsupported for setup, and always
 * builds its form from PaymentFormType.NgWallet.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class NgWalletSpec implements PaymentMethodDefinition2 {
    
    public static final NgWalletSpec instance = new NgWalletSpec();
    
    /**
     * The type is resolved once, at class load, from the code string.
     */
    public static final PaymentMethod.Type type = PaymentMetadataChecks.typeForCode("ng_wallet");

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata paymentMethodMetadata) {
        return false;
    }

    @Override 
    public final Set requirements(boolean z) {
        // The boolean argument does not affect the result; the same one-element set is returned
        // either way.
        return SetUtils.setOf(RequirementPredicate.UnsupportedForSetup);
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata paymentMethodMetadata) {
        return PaymentFormType.NgWallet;
    }

}
