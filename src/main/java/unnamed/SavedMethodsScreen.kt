package unnamed

/** Payment options screen listing the saved payment methods handled by coordinator. */
class SavedMethodsScreen(@JvmField val coordinator: Any?) {
    /** The screen's content; nothing in the tree shows what it draws, so it draws nothing. */
    fun content(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
