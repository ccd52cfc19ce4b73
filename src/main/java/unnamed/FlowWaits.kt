package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.FlowWaits



/** Suspends until a flow emits a value that matches. */
object FlowWaits {
    suspend fun firstMatch(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}
