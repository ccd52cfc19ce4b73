package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that delivers the flow result; no call site shows an effect, so it does nothing visible. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResultTask(model: ResultScreenModel, continuation: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
