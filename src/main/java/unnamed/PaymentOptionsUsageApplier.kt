/*
 * Copies the setup future usage that a Payment-mode intent configuration sets for one payment
 * method type onto payment method options params. The input is returned unchanged when p4.a gives
 * null for the code, when the mode is not Payment, or when there is no value for that type.
 * Existing params are copied by subtype; null params become a new SetupFutureUsage params.
 */
package unnamed

import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.model.p4
import com.stripe.android.model.x6
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage as DisplayMode

object PaymentOptionsUsageApplier {

    /**
     * Applies the setup future usage value that the intent configuration sets for the selected payment method
     * type to the payment method options params. An existing off-session value is kept.
     */
    fun applySetupFutureUsage(
        paymentMethodOptionsParams: PaymentMethodOptionsParams?,
        selectedPaymentMethodCode: String,
        intentConfiguration: PaymentSheet.IntentConfiguration
    ): PaymentMethodOptionsParams? {
        val paymentMethodType = p4.a(selectedPaymentMethodCode) ?: return paymentMethodOptionsParams

        val setupFutureUse = (intentConfiguration.mode as? PaymentSheet.IntentConfiguration.Mode.Payment)
            ?.paymentMethodOptions
            ?.setupFutureUsageValues?.get(paymentMethodType)
            ?: return paymentMethodOptionsParams

        // The when is exhaustive and maps each configured value to the ConfirmPaymentIntentParams
        // value of the same name.
        val sfuValue = when (setupFutureUse) {
            SetupFutureUseValue.OnSession -> DisplayMode.OnSession
            SetupFutureUseValue.OffSession -> DisplayMode.OffSession
            SetupFutureUseValue.None -> DisplayMode.None
        }

        val newParams = if (paymentMethodOptionsParams != null) {
            // For example, existing OffSession with configured OnSession stays OffSession, while
            // existing OnSession with configured None becomes None.
            val value = when (x6.a(paymentMethodOptionsParams)) {
                DisplayMode.OffSession -> DisplayMode.OffSession
                else -> sfuValue
            }
            // Each subtype keeps its other fields and only gets the new setup future usage value.
            when (paymentMethodOptionsParams) {
                is PaymentMethodOptionsParams.Blik -> paymentMethodOptionsParams.copy(value)
                is PaymentMethodOptionsParams.Card -> paymentMethodOptionsParams.copy(setupFutureUsage = value)
                is PaymentMethodOptionsParams.SepaDebit -> paymentMethodOptionsParams.copy(value)
                is PaymentMethodOptionsParams.Konbini -> paymentMethodOptionsParams.copy(setupFutureUsage = value)
                is PaymentMethodOptionsParams.Link -> paymentMethodOptionsParams.copy(value)
                is PaymentMethodOptionsParams.USBankAccount -> paymentMethodOptionsParams.copy(value)
                is PaymentMethodOptionsParams.WeChatPay -> paymentMethodOptionsParams.copy(value)
                is PaymentMethodOptionsParams.WeChatPayH5 -> paymentMethodOptionsParams.copy(value)
                is PaymentMethodOptionsParams.SetupFutureUsage -> paymentMethodOptionsParams.copy(value = value)
            }
        } else {
            // With no existing params, the new ones carry only the payment method type and the
            // mapped value.
            PaymentMethodOptionsParams.SetupFutureUsage(paymentMethodType, sfuValue)
        }

        return newParams ?: paymentMethodOptionsParams
    }
}
