/*
 * Short name for a Stripe response whose body is a string.
 */
package unnamed

typealias Payload = com.stripe.android.core.networking.StripeResponse<String>
