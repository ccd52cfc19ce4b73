package unnamed

import com.stripe.android.model.PaymentMethodCreateParams

/** State of the Link add-payment-method screen (newer Stripe PaymentMethodState): the fields the tree reads. */
class PaymentMethodUiState(
    @JvmField val paymentMethodCreateParams: PaymentMethodCreateParams?,
    @JvmField val isProcessing: Boolean,
) {
    companion object {
        /** Copy with isProcessing; a null params keeps the current ones (the other arguments / mask are defaults). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(current: PaymentMethodUiState, params: PaymentMethodCreateParams?, isProcessing: Boolean, a: Any?, b: Any?, mask: Int) =
            PaymentMethodUiState(params ?: current.paymentMethodCreateParams, isProcessing)
    }
}
