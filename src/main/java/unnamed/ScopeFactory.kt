/*
 * Wraps CoroutineScope(context), which adds a Job when the context has none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ScopeFactory {
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
