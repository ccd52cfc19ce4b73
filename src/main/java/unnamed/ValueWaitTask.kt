// Suspend block (kind 8 of a merged lambda class): waits on source until range yields a value, then returns it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ValueWaitTask(
    val range: () -> Any?,
    val owner: Any?,
    val source: Flow<*>,
    val continuation: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        source.first { range() != null }
        return range()
    }
}
