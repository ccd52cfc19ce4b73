/*
 * Polls a repository for a payment intent's status and publishes each result to a state flow until
 * the status is Succeeded or Canceled. The loop waits pollDelayMillis between fetches.
 */
package unnamed

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import com.facebook.GraphRequest as GraphApiRequest

class IntentStatusPoller(
    val intentRepository: IntentRepository,
    val requestOptions: ApiRequest.Options,
    val pollConfig: PollConfig,
    val dispatcher: kotlinx.coroutines.a
) {
    val _status: MutableStateFlow<StripeIntent.Status?> = MutableStateFlow(null)
    /**
     * Points to the same flow object as _status, so readers see every value the loop writes.
     */
    val statusFlow: MutableStateFlow<StripeIntent.Status?> = _status
    var latestResult: PollResult? = null

    suspend fun fetchIntentStatus(): StripeIntent.Status? {
        // A failed retrieval becomes null through getOrNull, and null is a non-terminal case, so a
        // failure leads to another attempt rather than an exception.
        val intent = intentRepository.retrieveIntent(pollConfig.clientSecret, requestOptions, emptyList()).getOrNull()
        return intent?.status
    }

    /**
     * Checks the stored status before fetching, so a poller that has already settled returns with
     * no request. This code sets no limit on the number of attempts.
     */
    suspend fun pollUntilSettled() {
        while (true) {
            val status = statusFlow.value
            when (status) {
                StripeIntent.Status.Succeeded, StripeIntent.Status.Canceled -> {
                    return
                }
                null,
                StripeIntent.Status.Processing,
                StripeIntent.Status.RequiresAction,
                StripeIntent.Status.RequiresConfirmation,
                StripeIntent.Status.RequiresPaymentMethod,
                StripeIntent.Status.RequiresCapture -> {
                    _status.value = fetchIntentStatus()
                    // The delay comes after each fetch, so the first request goes out with no
                    // wait.
                    delay(pollConfig.pollDelayMillis)
                }
            }
        }
    }
}
