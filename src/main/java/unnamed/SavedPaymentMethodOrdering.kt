// Stand-in for the newer Stripe saved-payment-method ordering (absent from Stripe 20.47.3):
// orders by the configured type order, then puts the default method first when that is enabled.
package unnamed

import com.stripe.android.model.PaymentMethod

object SavedPaymentMethodOrdering {
    @JvmStatic
    fun order(
        paymentMethods: List<PaymentMethod>,
        orderingConfig: List<String>,
        isSetAsDefaultEnabled: Boolean,
        defaultPaymentMethodId: String?
    ): List<PaymentMethod> {
        val byType = paymentMethods.sortedBy { pm ->
            orderingConfig.indexOf(pm.type?.code).let { if (it < 0) Int.MAX_VALUE else it }
        }
        if (!isSetAsDefaultEnabled || defaultPaymentMethodId == null) return byType
        return byType.sortedBy { if (it.id == defaultPaymentMethodId) 0 else 1 }
    }
}
