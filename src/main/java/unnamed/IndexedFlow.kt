/*
 * Each collect call wraps the downstream collector in a LimitedCollector with a new counter and
 * the limit.
 */
package unnamed

import kotlin.jvm.internal.Ref

class IndexedFlow(val upstream: ItemFlow, val limit: Int) : ItemFlow {
    override suspend fun collect(collector: ItemCollector) {
        upstream.collect(LimitedCollector(Ref.IntRef(), limit, collector))
    }
}
