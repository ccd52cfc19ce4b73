/*
 * Builds ConfirmPaymentIntentParams for one payment intent. Every result carries the stored client
 * secret and shipping. One method confirms with new payment method creation params; the other
 * confirms with an existing payment method id and type, and also adds a mandate, a future usage
 * value and radar options.
 */
package unnamed;

import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmStripeIntentParams;
import com.stripe.android.model.MandateDataParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodExtraParams;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.model.RadarOptions;
import unnamed.StripeScope;
import com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage;

public final class PaymentIntentParamsFactory
extends StripeScope {
    public final String clientSecret;
    public final PaymentIntent paymentIntent;
    public final ConfirmPaymentIntentParams.Shipping shipping;

    public PaymentIntentParamsFactory(String clientSecret, PaymentIntent paymentIntent, ConfirmPaymentIntentParams.Shipping shipping) {
        // Client secret and payment intent must not be null, and the getClass calls throw here if
        // they are. Shipping may be null.
        clientSecret.getClass();
        paymentIntent.getClass();
        super();
        this.clientSecret = clientSecret;
        this.paymentIntent = paymentIntent;
        this.shipping = shipping;
    }

    @Override
    public final ConfirmStripeIntentParams createForPaymentMethod(PaymentMethodCreateParams paymentMethodCreateParams, PaymentMethodOptionsParams paymentMethodOptionsParams, PaymentMethodExtraParams paymentMethodExtraParams, ClientAttributionMetadata clientAttributionMetadata) {
        paymentMethodCreateParams.getClass();
        // The set-as-default flag comes from the extra params when they are given, and is null
        // otherwise.
        Boolean setAsDefault = paymentMethodExtraParams != null ? MandateDataFactory.getSetAsDefault2(paymentMethodExtraParams) : null;
        String code = paymentMethodCreateParams.getCode$payments_core_release();
        // Sets the creation params, client secret, option params, shipping, default flag, the type
        // code taken from the creation params, and attribution. The other positions are null or
        // false.
        return new ConfirmPaymentIntentParams(paymentMethodCreateParams, null, null, null, this.clientSecret, null, null, false,
                paymentMethodOptionsParams, null, null, null, this.shipping, null, setAsDefault, code, null,
                clientAttributionMetadata, null, 270510, null);
    }

    @Override
    public final ConfirmStripeIntentParams createForPaymentMethodType(String paymentMethodId, PaymentMethod.Type paymentMethodType, PaymentMethodOptionsParams paymentMethodOptionsParams, PaymentMethodExtraParams paymentMethodExtraParams, SetupFutureUsage displayMode, RadarOptions radarOptions, ClientAttributionMetadata clientAttributionMetadata) {
        paymentMethodId.getClass();
        paymentMethodType.getClass();
        // The mandate depends on the method type, on whether the intent has future usage set for
        // that type's code, on the option params and on the usage value passed in.
        MandateDataParams mandateDataParams = MandateDataFactory.createMandate(paymentMethodType, this.paymentIntent.isSetupFutureUsageSet(paymentMethodType.code), paymentMethodOptionsParams, displayMode);
        Boolean setAsDefault = paymentMethodExtraParams != null ? MandateDataFactory.getSetAsDefault2(paymentMethodExtraParams) : null;
        String code = paymentMethodType.code;
        // Unlike the method above, this uses the payment method id in place of creation params and
        // passes the mandate, usage, type code and radar options.
        return new ConfirmPaymentIntentParams(null, paymentMethodId, null, null, this.clientSecret, null, null, false,
                paymentMethodOptionsParams, null, mandateDataParams, displayMode, this.shipping, null, setAsDefault, code,
                radarOptions, clientAttributionMetadata, null, 270509, null);
    }
}
