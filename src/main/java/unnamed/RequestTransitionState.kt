/*
 * Keeps two snapshot lists of hosted entries for one route. activeItems is maintained by the
 * onEntryAdded and onEntryRemoved callbacks. updateRequestState derives visibleItems from
 * activeItems, then sets requestObserver's mode and generation from visibility and from the
 * navigator's transition state. hasPendingChanges reports whether any visible entry's outermost
 * transition has not yet reached its target.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.Unit
import androidx.compose.ui.geometry.Offset as PointerOffset

class RequestTransitionState(val route: String, val navigator: RequestTracker) {
    val requestObserver = RequestController(this)
    val animationState = BoundedAnimator(PointerOffset(0L), AppSession.offsetConverter)

    val activeItems = SnapshotStateList<HostedEntry>()
    val visibleItems = SnapshotStateList<HostedEntry>()
    var dirty: Boolean = false

    fun hasPendingChanges(): Boolean {
        visibleItems.fastForEach {
            // Compare at the outermost transition
            var transition = it.state.transition
            while (true) {
                val parent = transition.parent ?: break
                transition = parent
            }
            if (transition.transitionState.currentValue() != transition.targetState.value) {
                return true
            }
        }
        return false
    }

    val onEntryRemoved: (HostedEntry) -> Unit = { activeItems.remove(it) }

    val onEntryAdded: (HostedEntry) -> Unit = { activeItems.add(it) }

    fun updateRequestState() {
        // Drops visible entries that have no initialized requests before new ones are added.
        visibleItems.removeAllMatching {
            !it.hasInitializedRequests()
        }

        for (entry in activeItems) {
            // Adds active entries that have visible content, skipping entries already in the list
            // to avoid duplicates.
            if (entry.hasVisibleContent() && !visibleItems.contains(entry)) {
                visibleItems.add(entry)
            }
        }

        val isVisible = visibleItems.fastAny { it.state.isVisible() }
        val currentEntry = requestObserver
        val currentController = currentEntry.owner
        val currentGeneration = currentEntry.generationState

        // A match needs more than one item in the owner's visibleItems and at least one entry
        // whose state is visible.
        val shouldMatch = currentController.visibleItems.size > 1 && isVisible

        if (shouldMatch) {
            currentEntry.mode = RequestMode.MatchFound
            currentGeneration.setIntValue(currentEntry.generation + 1)
        } else if (currentController.navigator.isTransitionActive()) {
            if (!isVisible) {
                currentEntry.mode = RequestMode.VisibleContentAbsentDuringTransition
                currentGeneration.setIntValue(currentEntry.generation + 1)
            }
        } else {
            currentEntry.mode = RequestMode.NoRequest
            // When idle, the generation is copied back from the state rather than incremented, and
            // the pending value is reset to EmptyPublisher.
            currentEntry.generation = currentGeneration.getIntValue()
            currentEntry.pendingValue.value = EmptyPublisher
        }
        // Refreshes in every branch, including the one that leaves the mode unchanged.
        currentEntry.refresh()
    }
}
