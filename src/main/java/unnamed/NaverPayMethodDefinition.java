package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class NaverPayMethodDefinition implements PaymentMethodDefinitionSpec {
    public static final NaverPayMethodDefinition INSTANCE = new NaverPayMethodDefinition();
    public static final PaymentMethod.Type TYPE = PaymentMethod.Type.NaverPay;

    @Override
    public boolean isAvailableFor(PaymentMethodMetadata metadata) {
        // Both checks must pass: the metadata must report a setup intent for this type's code, and
        // it must allow a mandate for this type.
        return metadata.hasIntentToSetup(getType().code) && metadata.mandateAllowed(getType());
    }

    @Override
    public FormElementsProvider getFormSpec(PaymentMethodMetadata metadata) {
        return NaverPayFormElements.INSTANCE;
    }

    @Override
    public boolean requiresDeferredIntent() {
        return false;
    }

    @Override
    public PaymentMethod.Type getType() {
        return TYPE;
    }

    @Override
    public Set getSupportedUsages(boolean forSetup) {
        // Returns the same empty set whether or not the usage is for setup.
        return EmptySetHolder.EMPTY;
    }
}
