// Analytics event: the type code of the selected payment method.
package unnamed

class PaymentMethodTypeEvent(@JvmField val code: String?)
