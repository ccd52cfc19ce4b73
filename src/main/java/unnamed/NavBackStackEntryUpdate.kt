/*
 * Pairs the previous and current navigation back stack entries, either of which may be null.
 */
package unnamed

import androidx.navigation.NavBackStackEntry as BackStackEntry

internal data class NavBackStackEntryUpdate(
    val previousBackStackEntry: BackStackEntry?,
    val currentBackStackEntry: BackStackEntry?
)
