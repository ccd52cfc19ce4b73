package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that signs up to Link (newer Stripe): Link is unavailable, so nothing visible happens. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResendTask(model: ResendScreenModel, continuation: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
