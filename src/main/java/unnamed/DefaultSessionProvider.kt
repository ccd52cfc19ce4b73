package unnamed

import kotlinx.coroutines.CoroutineScope

/** Session provider whose work runs in scope. */
open class DefaultSessionProvider(@JvmField val scope: CoroutineScope) : SessionProvider
