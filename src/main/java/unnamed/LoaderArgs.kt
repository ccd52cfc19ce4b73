// Argument roles of SwitchingSuspendLambda kinds 17 (argument store in lazy prefs) and 23 (URL stream fetch
// with an error handler); nothing in the tree constructs those kinds.
package unnamed

class LoaderArgs(@JvmField val prefs: Any?, @JvmField val url: Any?, @JvmField val errorHandler: Any?)

fun interface LoaderErrorHandler {
    fun onError(error: Throwable)
}

/** SwitchingSuspendLambda kind 7 argument: a holder of a screen state flow. */
interface ScreenStateOwner {
    val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>
}
