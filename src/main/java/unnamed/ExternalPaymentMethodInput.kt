/*
 * Holds a callback identifier, a payment method type and optional billing details.
 */
package unnamed

import com.stripe.android.model.PaymentMethod

data class ExternalPaymentMethodInput(val paymentElementCallbackIdentifier: String, val type: String, val billingDetails: PaymentMethod.BillingDetails?);
