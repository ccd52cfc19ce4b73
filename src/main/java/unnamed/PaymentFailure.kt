package unnamed

/** Failure of a payment, with the Stripe error code, decline code and error type when known. */
class PaymentFailure(
    message: String?,
    @JvmField val errorCode: String,
    @JvmField val code: String? = null,
    @JvmField val declineCode: String? = null,
    @JvmField val type: String? = null,
) : Exception(message) {
    constructor(kind: Int, message: String?, errorCode: String) : this(message, errorCode)
}
