/*
 * Carries the settings for polling a payment: client secret, time limit, initial delay and
 * interval as Durations, an Int ctaText, request options, an optional QR code URL and the payment
 * method type.
 */
package unnamed

import com.stripe.android.core.networking.ApiRequest
import kotlin.time.Duration as TimeSpan

data class PaymentPollArgs(
    val clientSecret: String,
    val timeLimit: TimeSpan,
    val initialDelay: TimeSpan,
    val pollingInterval: TimeSpan,
    val ctaText: Int,
    val requestOptions: ApiRequest.Options,
    val qrCodeUrl: String?,
    val paymentMethodType: String
) {
    /**
     * Prints as Args(...) with all eight properties.
     */
    override fun toString(): String =
        "Args(clientSecret=$clientSecret, timeLimit=$timeLimit, initialDelay=$initialDelay, " +
            "pollingInterval=$pollingInterval, ctaText=$ctaText, requestOptions=$requestOptions, " +
            "qrCodeUrl=$qrCodeUrl, paymentMethodType=$paymentMethodType)"
}
