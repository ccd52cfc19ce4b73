/*
 * Wraps a suspending call that yields a checkout session result, returning that result unchanged
 * while copying a successful response into a shared holder so that later readers can see it.
 */
package unnamed

import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse
import kotlin.Result

/**
 * Runs [function] and stores a successful checkout session response in [target].
 */
class CheckoutSessionContinuation(
    private val function: suspend () -> Result<CheckoutSessionResponse>,
    private val target: CheckoutSessionHolder,
) : suspend () -> Result<CheckoutSessionResponse> {
    override suspend fun invoke(): Result<CheckoutSessionResponse> {
        val result = function()
        if (result.isSuccess) {
            target.response = result.getOrThrow()
        }
        return result
    }
}
