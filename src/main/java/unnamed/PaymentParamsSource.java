package unnamed;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodExtraParams;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.paymentsheet.model.PaymentSelection;

/** Source of the params of a new payment selection (NewPaymentSelection implements it). */
public interface PaymentParamsSource {
    PaymentSelection getPaymentSelection();

    PaymentMethodCreateParams getCreateParams();

    PaymentMethodExtraParams getExtraParams();

    PaymentMethodOptionsParams getOptionsParams();

    String getSupportedTypeCode();

    String getType();
}
