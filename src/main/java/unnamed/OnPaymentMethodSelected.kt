/*
 * Payment sheet event carrying the selected payment method's code.
 */
package unnamed

internal data class OnPaymentMethodSelected(val code: String) : PaymentSheetEvent()
