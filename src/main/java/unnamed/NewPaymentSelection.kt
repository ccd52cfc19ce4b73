/*
 * Adapts a PaymentSelection.New to the PaymentParamsSource interface, reading every answer
 * straight from the wrapped selection with no state of its own. Create, extra and options params,
 * the selection itself and getType come from the selection's fields. getSupportedTypeCode answers
 * only for card, US bank account and generic payment methods. Equality and hash code delegate to
 * the wrapped selection, so wrappers around equal selections are interchangeable as map keys.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodExtraParams
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.paymentsheet.model.PaymentSelection

class NewPaymentSelection(
    val selection: PaymentSelection.New
) : PaymentParamsSource {
    override fun getExtraParams(): PaymentMethodExtraParams? =
        selection.paymentMethodExtraParams

    /**
     * Other New subtypes are reported through SelectionChecks.reportUnsupported and yield null,
     * whereas getType returns the type code for every subtype.
     */
    override fun getSupportedTypeCode(): String? =
        when (selection) {
            is PaymentSelection.New.Card -> selection.paymentMethodCreateParams.typeCode
            is PaymentSelection.New.USBankAccount -> selection.paymentMethodCreateParams.typeCode
            is PaymentSelection.New.GenericPaymentMethod -> selection.paymentMethodCreateParams.typeCode
            else -> {
                SelectionChecks.reportUnsupported()
                null
            }
        }

    override fun getCreateParams(): PaymentMethodCreateParams =
        selection.paymentMethodCreateParams

    override fun getPaymentSelection(): PaymentSelection =
        selection

    override fun getOptionsParams(): PaymentMethodOptionsParams? =
        selection.paymentMethodOptionsParams

    override fun getType(): String =
        selection.paymentMethodCreateParams.typeCode

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewPaymentSelection) {
            return false
        }
        return selection == other.selection
    }

    override fun hashCode(): Int = selection.hashCode()

    override fun toString(): String = "New(paymentSelection=$selection)"
}
