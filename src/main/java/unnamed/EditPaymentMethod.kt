/*
 * Action carrying a saved payment method to edit; equality, hash code and string form depend only
 * on that payment method, as in a data class.
 */
package unnamed

class EditPaymentMethod(@JvmField val paymentMethod: DisplayableSavedPaymentMethod) : PaymentSheetAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditPaymentMethod) return false

        val that = other
        if (paymentMethod != that.paymentMethod) return false

        return true
    }

    override fun hashCode(): Int {
        return paymentMethod.hashCode()
    }

    override fun toString(): String {
        return "EditPaymentMethod(paymentMethod=$paymentMethod)"
    }
}
