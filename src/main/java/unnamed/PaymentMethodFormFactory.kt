package unnamed

/** Builds the form of a payment method code for the payment method metadata. */
interface PaymentMethodFormFactory {
    fun create(metadata: Any?, code: String): Any?
}
