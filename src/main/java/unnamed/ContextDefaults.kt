package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextDefaults {
    /** Extra context element added to new scopes; none is shown, so the empty context. */
    @JvmField val defaultElement: CoroutineContext = EmptyCoroutineContext
}
