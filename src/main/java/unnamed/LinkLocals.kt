package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** Composition locals of the Link screens. */
object LinkLocals {
    /** Link text styles (defaults when the theme provides none). */
    @JvmField
    val TYPOGRAPHY = staticCompositionLocalOf { Typography() }

    open class Typography(private val heading: TextStyle = TextStyle.Default) {
        fun heading(): TextStyle = heading
    }
}
