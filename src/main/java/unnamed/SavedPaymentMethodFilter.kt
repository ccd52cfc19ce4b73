// Stand-in for the newer Stripe saved-payment-method filter interface (absent from Stripe 20.47.3).
package unnamed

import com.stripe.android.model.PaymentMethod

interface SavedPaymentMethodFilter {
    suspend fun filterPaymentMethods(
        paymentMethods: List<PaymentMethod>,
        filterConfig: PaymentMethodFilterParams
    ): List<PaymentMethod>
}
