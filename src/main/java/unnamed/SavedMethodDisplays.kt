// Builds a DisplayableSavedPaymentMethod from a PaymentMethod (Stripe's DisplayableSavedPaymentMethod.create shape):
// the saved-method kind follows the method's type; the default badge is off.
package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.core.strings.resolvableString
import com.stripe.android.model.PaymentMethod

object SavedMethodDisplays {
    @JvmStatic
    fun create(displayName: ResolvableString, paymentMethod: PaymentMethod, isSelectionPending: Boolean, mask: Int): DisplayableSavedPaymentMethod {
        val card = paymentMethod.card
        val bank = paymentMethod.usBankAccount
        val sepa = paymentMethod.sepaDebit
        val saved: SavedPaymentMethod = when {
            paymentMethod.type == PaymentMethod.Type.Card && card != null -> CardSavedPaymentMethod(card, paymentMethod.billingDetails)
            paymentMethod.type == PaymentMethod.Type.USBankAccount && bank != null -> BankSavedPaymentMethod(bank)
            paymentMethod.type == PaymentMethod.Type.SepaDebit && sepa != null -> SepaDebitWrapper(sepa)
            else -> EmptySavedPaymentMethod.INSTANCE
        }
        return DisplayableSavedPaymentMethod(displayName, paymentMethod, saved, isSelectionPending, false)
    }
}

/** Display texts of saved methods: a missing label becomes the empty string. */
object DisplayTexts {
    @JvmStatic
    fun fromResolvable(text: ResolvableString?): ResolvableString = text ?: resolvableString("")
}
