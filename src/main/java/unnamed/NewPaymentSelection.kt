package unnamed

import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodExtraParams
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.paymentsheet.model.PaymentSelection

class NewPaymentSelection(
    val selection: PaymentSelection.New
) : PaymentParamsSource {
    override val extraParams: PaymentMethodExtraParams?
        get() = selection.paymentMethodExtraParams

    /**
     * Only Card, USBankAccount and GenericPaymentMethod yield a code; any other New subtype is
     * reported and gives null. type, by contrast, reads typeCode with no such check.
     */
    override val supportedTypeCode: String?
        get() = when (selection) {
            is PaymentSelection.New.Card -> selection.paymentMethodCreateParams.typeCode
            is PaymentSelection.New.USBankAccount -> selection.paymentMethodCreateParams.typeCode
            is PaymentSelection.New.GenericPaymentMethod -> selection.paymentMethodCreateParams.typeCode
            else -> {
                SelectionChecks.reportUnsupported()
                null
            }
        }

    override val createParams: PaymentMethodCreateParams
        get() = selection.paymentMethodCreateParams

    override val paymentSelection: PaymentSelection
        get() = selection

    override val optionsParams: PaymentMethodOptionsParams?
        get() = selection.paymentMethodOptionsParams

    override val type: String
        get() = selection.paymentMethodCreateParams.typeCode

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewPaymentSelection) {
            return false
        }
        // Equality and hashCode rest on selection alone, so wrappers of equal selections behave as
        // the same map key.
        return selection == other.selection
    }

    override fun hashCode(): Int = selection.hashCode()

    override fun toString(): String = "New(paymentSelection=$selection)"
}
