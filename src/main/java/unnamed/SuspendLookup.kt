package unnamed

import kotlin.coroutines.Continuation

/**
 * Owner of the suspend lookup that SuspendLookupContinuation resumes. Its body is not in the tree:
 * the lookup finds nothing and returns null.
 */
object SuspendLookup {
    @JvmStatic
    fun lookup(source: LookupSource?, spec: LookupSpec?, timeout: Long, callback: Function1<*, *>?, continuation: Continuation<*>): Any? {
        return null
    }
}

/** Source a SuspendLookup searches. */
interface LookupSource

/** What a SuspendLookup searches for. */
interface LookupSpec
