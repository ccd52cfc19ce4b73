package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that logs the Link account out (newer Stripe); the served Stripe has no Link session to end, so nothing visible happens. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LinkScopeTask(viewModel: com.stripe.android.link.n, account: Any?, continuation: Continuation<*>?, kind: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
