/*
 * Creates card payment details through the view model's repository and, when passthrough mode is
 * on and the launch mode does not opt out, shares them right away. Each state write goes through a
 * compare-and-set retry loop on the view model's state flow. The button is set to Processing
 * first, then back to Enabled on both the success and the failure path. The view model's flag
 * holder is switched off for the whole run and restored in the finally block, whatever the
 * outcome.
 */
package unnamed

import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.link.LinkPaymentDetails
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.Result
import kotlin.Result as ResultWrapper

class CreatePaymentDetailsCoroutine(
    private val viewModel: PaymentMethodViewModel2,
    private val createParams: PaymentMethodCreateParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.state
        // Retries until compareAndSet succeeds, so an update made by another writer between the
        // read and the write is not overwritten with stale state.
        while (true) {
            val current = flow.value
            val updated = PaymentMethodState.copyWith(current, null, false, null, null, 47)
            if (flow.compareAndSet(current, updated)) break
        }

        viewModel.setButtonState(ButtonState.Processing)

        val flag = viewModel.flagHolder
        // The old value is kept so that the finally block can restore it after success, the early
        // return on error, or an exception.
        val originalFlag = flag.enabled
        flag.enabled = false

        try {
            // mapCatching turns an exception from getOrThrow on the share result into a failure of
            // details, so a failed share takes the same error path as a failed create. The `!=
            // false` check means a launch mode that is not PaymentMethodSelection still shares.
            // Only a PaymentMethodSelection with the flag set to false skips sharing.
            val details: Result<LinkPaymentDetails> =
                (viewModel.repository as InvoiceRepository).createCardPaymentDetails(createParams)
                    .mapCatching { newDetails ->
                        if (
                            viewModel.configuration.passthroughModeEnabled &&
                            (viewModel.launchMode as? LinkLaunchMode.PaymentMethodSelection)
                                ?.sharePaymentDetailsImmediatelyAfterCreation != false
                        ) {
                            (viewModel.repository as InvoiceRepository).shareCardPaymentDetails(newDetails)
                                .getOrThrow()
                                .copy(isNewPaymentDetails = true)
                        } else {
                            // Details that were not shared are passed on without the
                            // isNewPaymentDetails copy.
                            newDetails
                        }
                    }

            val error = details.exceptionOrNull()
            if (error != null) {
                val flow2 = viewModel.state

                while (true) {
                    val current = flow2.value
                    // Same retry loop as above, but this one also stores the message taken from
                    // the failure.
                    val updated = PaymentMethodState.copyWith(
                        current,
                        null,
                        false,
                        null,
                        ResultWrapper.errorMessage(error),
                        63
                    )
                    if (flow2.compareAndSet(current, updated)) break
                }

                viewModel.setButtonState(ButtonState.Enabled)

                viewModel.logger.error("PaymentMethodViewModel: Failed to create card payment details")
                // Returning here still runs the finally block, so the flag is restored on this
                // path too.
                return
            }

            // Cannot throw here, because the failure case has already returned.
            val paymentDetails = details.getOrThrow()
            val paramMap = createParams.toParamMap()
            // Each lookup is a safe cast on a nested map. A missing "card" or "billing_details"
            // key, or a value that is not a String, gives a null cvc or phone instead of an
            // exception.
            val card = paramMap["card"] as? Map<String, Any>
            val billing = paramMap["billing_details"] as? Map<String, Any>
            val cvc = card?.get("cvc") as? String
            val phone = billing?.get("phone") as? String
            viewModel.handleCreatedDetails(paymentDetails, cvc, phone)
            viewModel.setButtonState(ButtonState.Enabled)
        } finally {
            flag.enabled = originalFlag
        }
    }
}
