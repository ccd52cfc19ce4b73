// Stand-in for the newer Stripe saved-payment-method filter parameters (absent from Stripe 20.47.3).
package unnamed

import com.stripe.android.model.PaymentMethod

/**
 * Only cardFundingFilter has no default, so by default no address fields are required, no ordering
 * or default method is set, and acceptanceFilter accepts every payment method.
 */
data class PaymentMethodFilterParams(
    val cardFundingFilter: Filter<CardFundingMapper.Type>,
    val billingDetailsCollectionConfiguration: BillingConfig = BillingConfig(),
    val requireAddressFields: Boolean = false,
    val orderingConfig: List<String> = emptyList(),
    val customerMetadata: CustomerInfo? = null,
    val defaultPaymentMethodId: String? = null,
    val acceptanceFilter: Filter<PaymentMethod> = Filter { true },
) {
    // A fun interface, so a lambda such as the default { true } can stand for it.
    fun interface Filter<T> { fun isAccepted(value: T): Boolean }
    class BillingConfig(val allowedBillingCountries: Set<String> = emptySet())
    class CustomerInfo(val isPaymentMethodSetAsDefaultEnabled: Boolean)
}
