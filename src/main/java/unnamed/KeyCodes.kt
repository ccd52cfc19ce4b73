package unnamed

import androidx.compose.ui.input.key.Key

/** The keys the text-field key mapping reads (Compose foundation's internal MappedKeys); SHORTCUT_* are the Ctrl letters. */
object KeyCodes {
    val DIRECTION_LEFT = Key.DirectionLeft
    val DIRECTION_RIGHT = Key.DirectionRight
    val DIRECTION_UP = Key.DirectionUp
    val DIRECTION_DOWN = Key.DirectionDown
    val DIRECTION_CENTER = Key.DirectionCenter
    val PAGE_UP = Key.PageUp
    val PAGE_DOWN = Key.PageDown
    val MOVE_HOME = Key.MoveHome
    val MOVE_END = Key.MoveEnd
    val INSERT = Key.Insert
    val ENTER = Key.Enter
    val NUMPAD_ENTER = Key.NumPadEnter
    val BACKSPACE = Key.Backspace
    val DELETE = Key.Delete
    val PASTE = Key.Paste
    val CUT = Key.Cut
    val COPY = Key.Copy
    val TAB = Key.Tab
    val SHORTCUT_SELECT_ALL = Key.A
    val SHORTCUT_COPY = Key.C
    val SHORTCUT_DELETE_PREV_CHAR = Key.H
    val SHORTCUT_PASTE = Key.V
    val SHORTCUT_CUT = Key.X
    val SHORTCUT_REDO = Key.Y
    val SHORTCUT_UNDO = Key.Z
    val SHORTCUT_DESELECT = Key.Backslash

    fun sameKey(a: Key, b: Key): Boolean = a == b
}
