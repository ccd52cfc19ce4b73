package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.StateFlow as ValueFlow

/**
 * Collects [up] into the given collector, then runs [block] once: with the
 * thrown error when collection fails, or with a null cause when it completes.
 */
class GuardedCollector(val up: UpstreamFlow, val block: CompletionAction) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        try {
            this.up.collect(collector)
        } catch (e: Throwable) {
            // The block sees the failure first, and the original error is then rethrown.
            CompletionActions.invokeSafely(ThrowingValueCollector(e), this.block, e)
            throw e
        }
        // On success the block gets a collector bound to the current context. It is released even
        // if the block throws.
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            this.block.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
