/*
 * Keeps a request result and a selected route in step with a transition state whose items may be
 * animating. checkPendingChanges compares the route of the first running visible item with
 * selectedRoute, and on a mismatch it bumps visibleCount past lastHeight. syncRequestState then
 * sees that change and re-picks the route. When requestVersion differs from lastVersion,
 * requestMode decides the new resultState and is then reset to NoRequest.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class RequestController(
    val transitionState: RequestTransitionState
) {
    var lastVersion: Int = 0
    var selectedRoute: Route? = null
    var lastHeight: Int = 0
    val resultState: MutableState<RequestResult> = mutableStateOf(EmptyPublisher)
    val requestVersion: MutableIntState = mutableIntStateOf(0)
    var requestMode: RequestMode = RequestMode.NoRequest
    val visibleCount: MutableIntState = mutableIntStateOf(0)

    fun getResult(): RequestResult {
        return resultState.value
    }

    fun checkPendingChanges() {
        val visibleItems = transitionState.visibleItems
        val pending = visibleItems.firstOrNull { it.transition().isRunning() }
        // Returns early when both are null or when the routes match. For example, with no running
        // item and a route selected, it falls through and bumps the count.
        if (pending == null && selectedRoute == null || pending?.route == selectedRoute) {
            return
        }
        visibleCount.intValue = lastHeight + 1
    }

    fun syncRequestState() {
        val visibleItems = transitionState.visibleItems
        val versionChanged = requestVersion.intValue != lastVersion
        if (versionChanged) {
            lastVersion = requestVersion.intValue
            val nextResult: RequestResult = when (requestMode.ordinal) {
                0 -> getResult()
                1 -> getResult().withRoute(selectedRoute)
                2 -> {
                    val match = visibleItems.any { it.route == selectedRoute }
                    if (match) EmptyPublisher else getResult().cleared()
                }
                3 -> EmptyPublisher
                else -> {
                    Preconditions3.noWhenBranchMatched()
                    return
                }
            }
            resultState.value = nextResult
            requestMode = RequestMode.NoRequest
        }

        val visibleCountChanged = visibleCount.intValue != lastHeight
        if (!visibleCountChanged) {
            return
        }

        // While activeState is running only visible items are searched, otherwise all items are.
        // The first running item's route, or null, becomes the selection.
        val sourceList = if (transitionState.activeState.isRunning()) {
            visibleItems
        } else {
            transitionState.allItems
        }
        val nextSelected = sourceList.firstOrNull { it.transition().isRunning() }?.route
        if (nextSelected != selectedRoute) {
            selectedRoute = nextSelected
        }
        lastHeight = visibleCount.intValue
    }
}
