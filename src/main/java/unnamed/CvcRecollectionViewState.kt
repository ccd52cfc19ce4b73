/*
 * Immutable view state: last four digits, CVC state and an enabled flag.
 */
package unnamed

import unnamed.CvcViewModel.CvcState

internal data class CvcRecollectionViewState(
    val lastFour: String,
    val cvcState: CvcState,
    val isEnabled: Boolean,
)
