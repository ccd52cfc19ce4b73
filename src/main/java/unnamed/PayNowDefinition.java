package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

/**
 * Stateless singleton for the PayNow payment method type.
 */
public final class PayNowDefinition implements ej5 {
    public static final PayNowDefinition instance = new PayNowDefinition();
    public static final PaymentMethod.Type paymentMethodType = PaymentMethod.Type.PayNow;

    @Override
    public PaymentMethod.Type getType() {
        return paymentMethodType;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public mz7 c(PaymentMethodMetadata metadata) {
        return wd.z;
    }

    @Override
    public boolean b(PaymentMethodMetadata metadata) {
        return false;
    }

    /**
     * The result is the same for either value of isShippingRequired.
     */
    @Override
    public Set a(boolean isShippingRequired) {
        return ls6.f(b9.UnsupportedForSetup);
    }
}
