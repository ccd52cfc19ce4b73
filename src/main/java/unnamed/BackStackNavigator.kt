/*
 * Navigator named composable that creates ComposeDestination entries and hands pushes, pops and
 * transition preparation to the shared navigator state. It keeps a navigating flag as Compose
 * state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavDestination as NavigationDestination
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.Navigator
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.navigation.Navigator.Name as NavigatorName
import unnamed.NavigatorBase
import unnamed.ComposeDestination





@NavigatorName("composable")
class BackStackNavigator : NavigatorBase() {

    /**
     * Compose-observable flag that is cleared after each navigate call and set after each pop.
     */
    val navigating = mutableStateOf(false)

    override fun createDestination(): NavigationDestination = ComposeDestination(this, DefaultDestinationOptions)

    /**
     * Pushes the entries in list order; options and extras are not read.
     */
    override fun navigate(list: List<BackStackEntry>, options: NavigationOptions?, extras: Navigator.Extras?) {
        for (entry in list) {
            navigatorState().pushWithTransition(entry)
        }
        navigating.value = false
    }

    override fun popBackStack(backStackEntry: BackStackEntry, savedState: Boolean) {
        navigatorState().popWithTransition(backStackEntry, savedState)
        navigating.value = true
    }

    fun markEntryStarted(entry: BackStackEntry) {
        navigatorState().prepareForTransition(entry)
    }
}
