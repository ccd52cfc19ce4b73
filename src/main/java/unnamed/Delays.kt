// kotlinx delay called from hand-written coroutine state machines: the continuation is passed explicitly; returns COROUTINE_SUSPENDED while waiting.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration

object Delays {
    private val delayMs: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
    private val delayDuration: suspend (Duration) -> Unit = { kotlinx.coroutines.delay(it) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun delayMillis(millis: Long, continuation: Continuation<*>): Any? =
        (delayMs as Function2<Long, Continuation<*>, Any?>).invoke(millis, continuation)

    @Suppress("UNCHECKED_CAST")
    fun delayFor(duration: Duration, continuation: Continuation<*>): Any? =
        (delayDuration as Function2<Duration, Continuation<*>, Any?>).invoke(duration, continuation)
}
