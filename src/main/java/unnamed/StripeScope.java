package unnamed;

import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmStripeIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodExtraParams;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.model.RadarOptions;

/** Builds the confirm params of one intent, for a new payment method or a saved one. */
public abstract class StripeScope {
    public abstract ConfirmStripeIntentParams createForPaymentMethod(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtraParams extraParams, ClientAttributionMetadata clientAttributionMetadata);

    public abstract ConfirmStripeIntentParams createForPaymentMethodType(String paymentMethodId, PaymentMethod.Type paymentMethodType, PaymentMethodOptionsParams optionsParams, PaymentMethodExtraParams extraParams, ConfirmPaymentIntentParams.SetupFutureUsage displayMode, RadarOptions radarOptions, ClientAttributionMetadata clientAttributionMetadata);
}
