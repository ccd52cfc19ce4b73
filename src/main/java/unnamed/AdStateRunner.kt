package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the state holder's block in its scope; the callback is told about the state. */
class AdStateRunner(
    @JvmField val state: AdState,
    @JvmField val block: TwoArgFunction,
    @JvmField val scope: CoroutineScope,
    @JvmField val callback: AdStateCallback,
)
