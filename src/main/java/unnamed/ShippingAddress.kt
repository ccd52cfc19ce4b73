package unnamed

/**
 * A null name is allowed; the address is always required.
 */
data class ShippingAddress(val name: String?, val address: PostalAddress)
