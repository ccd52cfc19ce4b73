package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusManager as ActionSinkImpl

typealias ActionSinkImpl = FocusManager

/** Moves focus in the direction numbered by flag (1 Next .. 8 Exit), as FocusDirection numbers them. */
fun FocusManager.setFlag(flag: Int, unused: Boolean) {
    moveFocus(
        when (flag) {
            1 -> FocusDirection.Next; 2 -> FocusDirection.Previous; 3 -> FocusDirection.Left; 4 -> FocusDirection.Right
            5 -> FocusDirection.Up; 6 -> FocusDirection.Down; 7 -> FocusDirection.Enter; else -> FocusDirection.Exit
        },
    )
}
