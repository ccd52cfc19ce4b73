package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.navigation.Navigator.Name as NavigatorName

@NavigatorName("composable")
class BackStackNavigator : NavigatorBase() {

    val navigating = mutableStateOf(false)

    override fun createDestination(): NavigationDestination = ComposeDestination(this, DefaultDestinationOptions)

    override fun navigate(list: List<BackStackEntry>, options: NavigationOptions?) {
        for (entry in list) {
            val state = navigatorState()
            val backStack = state.backStack
            val pendingEntries = state.pendingEntries
            // An entry that is already pending and on the back stack is skipped
            if (pendingEntries.value.any { it === entry } && backStack.value.any { it === entry }) {
                continue
            }
            // The current top entry is marked pending too, so both it and the new entry take part
            // in the transition.
            val topEntry = backStack.value.lastOrNull()
            if (topEntry != null) {
                pendingEntries.value = pendingEntries.value + topEntry
            }
            pendingEntries.value = pendingEntries.value + entry
            state.pushEntry(entry)
        }
        // Cleared after a push and set by pop.
        navigating.value = false
    }

    override fun pop(backStackEntry: BackStackEntry, savedState: Boolean) {
        navigatorState().popEntry(backStackEntry, savedState)
        navigating.value = true
    }

    fun markEntryStarted(entry: BackStackEntry) {
        val state = navigatorState()
        // The entry is added to pending before the check, so it stays pending even when the
        // exception is thrown.
        state.pendingEntries.value = state.pendingEntries.value + entry

        if (state.controller.backStackState.entries.contains(entry)) {
            val lifecycle = entry.lifecycle
            // The lifecycle is capped at STARTED and not moved beyond it.
            lifecycle.maxState = LifecycleState.STARTED
            lifecycle.updateState()
            return
        }
        throw IllegalStateException("Cannot transition entry that is not in the back stack")
    }
}
