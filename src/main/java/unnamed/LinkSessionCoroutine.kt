package unnamed

import com.stripe.android.model.ConsumerSessionRefresh
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that applies a Link consumer session refresh to the Link view model (newer Stripe).
 * The served Stripe 20.47.3 Link has no session refresh, so it does nothing visible.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LinkSessionCoroutine(
    viewModel: com.stripe.android.link.n,
    refresh: ConsumerSessionRefresh,
    continuation: Continuation<*>?,
    kind: Int,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
