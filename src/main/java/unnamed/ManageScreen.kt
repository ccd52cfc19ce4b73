package unnamed

class ManageScreen : Screen {
    /** The screen's content; nothing in the tree shows what it draws, so it draws nothing. */
    fun content(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
