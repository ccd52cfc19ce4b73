/*
 * Wraps a SEPA debit payment method as a SavedPaymentMethod with a fixed toString.
 */
package unnamed

import com.stripe.android.model.PaymentMethod

data class SepaDebitWrapper(
    val sepaDebit: PaymentMethod.SepaDebit
) : SavedPaymentMethod {
    override fun toString(): String = "SepaDebit(sepaDebit=$sepaDebit)"
}
