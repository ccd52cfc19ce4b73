/*
 * Helpers for payment confirmation parameters. One reads the set-as-default flag from card, US
 * bank account or SEPA debit extra params. The other decides whether online mandate data is
 * attached for a payment method type.
 */
package unnamed;

import com.stripe.android.model.MandateDataParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodExtraParams;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage;

public abstract class MandateDataFactory {
    /**
     * Returns null for a null argument or any other kind of params, since instanceof is false in
     * both cases.
     */
    public static final Boolean getSetAsDefault(PaymentMethodExtraParams paymentMethodExtraParams) {
        if (paymentMethodExtraParams instanceof PaymentMethodExtraParams.Card) {
            return ((PaymentMethodExtraParams.Card) paymentMethodExtraParams).getSetAsDefault();
        }
        if (paymentMethodExtraParams instanceof PaymentMethodExtraParams.USBankAccount) {
            return ((PaymentMethodExtraParams.USBankAccount) paymentMethodExtraParams).getSetAsDefault();
        }
        if (paymentMethodExtraParams instanceof PaymentMethodExtraParams.SepaDebit) {
            return ((PaymentMethodExtraParams.SepaDebit) paymentMethodExtraParams).getSetAsDefault();
        }
        return null;
    }

    /**
     * Returns online mandate data only if the type is non-null, the type's requiresMandate is set,
     * and a mandate is needed. A mandate is needed when z is true, when the type requires one for
     * payment intents, or when the options' or the given setup-future-usage passes
     * DisplayModes.isValid.
     */
    public static final MandateDataParams createMandate(PaymentMethod.Type type, boolean z, PaymentMethodOptionsParams paymentMethodOptionsParams, SetupFutureUsage displayMode) {
        if (type != null) {
            boolean mandateNeeded = true;
            SetupFutureUsage optionsDisplayMode;
            // Any one of these conditions keeps mandateNeeded true, and the options value is read
            // only when the options are non-null.
            if (!z && !type.getRequiresMandateForPaymentIntent$payments_core_release()
                    && ((paymentMethodOptionsParams == null
                    || (optionsDisplayMode = com.stripe.android.model.x6.a(paymentMethodOptionsParams)) == null
                    || !DisplayModes.isValid(optionsDisplayMode))
                    && (displayMode == null || !DisplayModes.isValid(displayMode)))) {
                mandateNeeded = false;
            }
            MandateDataParams.Type.Online.Companion.getClass();
            MandateDataParams.Type.Online online = MandateDataParams.Type.Online.DEFAULT;
            MandateDataParams mandateDataParams = new MandateDataParams(online);
            if (mandateNeeded && type.requiresMandate) {
                return mandateDataParams;
            }
        }
        return null;
    }
}
