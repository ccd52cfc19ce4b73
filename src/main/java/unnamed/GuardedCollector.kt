@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector as SafeValueCollector
import kotlinx.coroutines.flow.ThrowingCollector as ThrowingValueCollector

/**
 * Collects [up] into the given collector, then runs [block] once: with the
 * thrown error when collection fails, or with a null cause when it completes.
 */
class GuardedCollector(val up: UpstreamFlow, val block: CompletionAction) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            this.up.collect(collector)
        } catch (e: Throwable) {
            // The block sees the failure first, and the original error is then rethrown.
            try { this.block.invoke(ThrowingValueCollector(e), e) } catch (e2: Throwable) { if (e2 !== e) e2.addSuppressed(e); throw e2 }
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
