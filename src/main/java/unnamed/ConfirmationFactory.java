package unnamed;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmStripeIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationDefinition$Args;

import kotlin.jvm.functions.Function1;

/**
 * Turns a confirmation string and an intent into either a LaunchStep or a FailedStep.
 */
public final class ConfirmationFactory {
    public final boolean useFallbackMessage;

    public ConfirmationFactory(boolean useFallbackMessage) {
        this.useFallbackMessage = useFallbackMessage;
    }

    /**
     * Create a [ConfirmationStep] based on the given string and [StripeIntent].
     *
     * @param confirmation string matched against the intent's pattern
     * @param intent stripe intent object
     * @param useClientOrigin whether to set origin as [ConfirmOrigin.Client] on the confirm params
     * @param buildParams function to build the confirm params based on [ParamsFactory].
     */
    public final ConfirmationStep create(String confirmation, StripeIntent intent, ConfirmPaymentIntentParams.Shipping shipping, boolean useClientOrigin, Function1 buildParams) {
        ParamsFactory paramsFactory;
        paramsFactory = null;
        // getClass() serves as a null check, so a null confirmation or intent throws
        // NullPointerException.
        confirmation.getClass();
        intent.getClass();
        // A payment intent must match PaymentIntentPatterns and a setup intent
        // SetupIntentPatterns; any other intent type or a mismatch leaves paramsFactory null.
        if(intent instanceof PaymentIntent && PaymentIntentPatterns.pattern.matcher(confirmation).matches()) {
            paramsFactory = new PaymentIntentParamsFactory(confirmation, ((PaymentIntent)intent), shipping);
        }
        else if(intent instanceof SetupIntent && SetupIntentPatterns.pattern.matcher(confirmation).matches()) {
            paramsFactory = new SetupIntentParamsFactory(((SetupIntent)intent), confirmation);
        }
        if(paramsFactory == null) {
            UnsupportedIntent unsupported = new UnsupportedIntent(intent, confirmation);
            String type = unsupported.paymentMethodType;
            type.getClass();
            // The error text is either a fixed resource string or the payment method type itself;
            // a null type throws first.
            return new FailedStep(unsupported, this.useFallbackMessage ? StringResources.getResString(2131886841) : StringResources.getLiteralString(type), ConfirmationErrors.GENERIC);
        }
        ConfirmStripeIntentParams params = (ConfirmStripeIntentParams)buildParams.invoke(paramsFactory);
        // origin stays null unless useClientOrigin is set.
        ConfirmOrigin origin = useClientOrigin ? ConfirmOrigin.Client : null;
        return new LaunchStep(new IntentConfirmationDefinition$Args.Confirm(params, origin), false);
    }
}
