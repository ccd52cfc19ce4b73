package unnamed

import kotlin.Result

object Outcomes {
    /** The failure held by a kotlin.Result value, or null for a success or any other value. */
    @JvmStatic fun failureOf(outcome: Any?): Throwable? = (outcome as? Result<*>)?.exceptionOrNull()
}
