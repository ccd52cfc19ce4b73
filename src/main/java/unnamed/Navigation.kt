package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends a route to a navigation channel (dropped when nobody collects it). */
object Navigation {
    @JvmStatic
    fun navigateTo(navigation: MutableSharedFlow<String>, route: String) {
        navigation.tryEmit(route)
    }
}
