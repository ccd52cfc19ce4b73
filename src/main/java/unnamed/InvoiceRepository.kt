package unnamed

import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkPaymentDetails
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the newer Stripe Link component implementation and its account manager (absent from
 * 20.47.3): no Link account is ever signed in, and creating or sharing payment details fails.
 */
open class InvoiceRepository : LinkComponent() {
    /** The account holder: its account updates (stays None). */
    class AccountState(@JvmField val accountUpdates: StateFlow<LinkAccountUpdate>)

    @JvmField val state = AccountState(MutableStateFlow(LinkAccountUpdate.None))

    suspend fun createCardPaymentDetails(params: PaymentMethodCreateParams): Result<LinkPaymentDetails> =
        Result.failure(IllegalStateException("Link is unavailable"))

    suspend fun shareCardPaymentDetails(details: LinkPaymentDetails): Result<LinkPaymentDetails> =
        Result.failure(IllegalStateException("Link is unavailable"))

    /** Result load: nothing to load (null). */
    fun loadResult(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? = null
}
