@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner

/**
 * moveFocus with the direction as its int value (1 Next, 2 Previous, ...) and the wrap-around
 * flag the focus owner takes; a plain FocusManager ignores the flag.
 */
fun FocusManager.moveFocus(direction: Int, wrapAround: Boolean): Boolean =
    if (this is FocusOwner) moveFocus(FocusDirection(direction), wrapAround) else moveFocus(FocusDirection(direction))
