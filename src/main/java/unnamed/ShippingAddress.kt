/*
 * Holds an optional recipient name with a Stripe address, compared by value.
 */
package unnamed

import com.stripe.android.model.Address

data class ShippingAddress(val name: String?, val address: Address)
