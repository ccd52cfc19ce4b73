package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that switches the model's option on or off; no call site shows an effect, so it does nothing visible. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ToggleTask(model: Any?, enabled: Boolean, continuation: Continuation<*>?, kind: Int = 0): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
