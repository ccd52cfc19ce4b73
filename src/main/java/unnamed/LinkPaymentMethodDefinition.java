package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Payment method definition for Link. It needs no mandate and reports itself supported for any
 * metadata.
 */
public final class LinkPaymentMethodDefinition implements PaymentMethodDefinition2 {

    public static final LinkPaymentMethodDefinition INSTANCE = new LinkPaymentMethodDefinition();
    public static final PaymentMethod.Type type = PaymentMethod.Type.Link;

    @Override
    public final PaymentMethod.Type getType() {
        return type;
    }

    @Override
    public final boolean supportedAsSavedPaymentMethod() {
        return false;
    }

    @Override
    public final boolean requiresMandate(PaymentMethodMetadata metadata) {
        return true;
    }

    @Override
    public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
        return LinkFormSpec.INSTANCE;
    }

    /**
     * The flag is ignored. The set always holds the Financial Connections SDK and Instant Debits
     * requirements.
     */
    @Override
    public final Set requirements(boolean isFinancialConnectionsAvailable) {
        return ArraysKt.toSet(new RequirementPredicate[]{RequirementPredicate.FinancialConnectionsSdk, RequirementPredicate.InstantDebits});
    }
}
