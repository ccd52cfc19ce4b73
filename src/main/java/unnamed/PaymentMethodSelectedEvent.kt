// Analytics event: a saved payment method of the given type code was selected.
package unnamed

class PaymentMethodSelectedEvent(@JvmField val context: Any?, @JvmField val code: String?)
