/*
 * Exposes the main-thread coroutine dispatcher as a static field Java can read.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatchersHolder {
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
}
