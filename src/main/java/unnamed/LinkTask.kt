package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of a Link view model action; Link is unavailable, so nothing visible happens. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LinkTask(viewModel: com.stripe.android.link.n, continuation: Continuation<*>?, kind: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
