package unnamed

import androidx.compose.ui.graphics.Color

/** Text color producer remembered by the text composables (kind 0: String text, 1: AnnotatedString text); both give [color]. */
class ColorProducers(@JvmField val kind: Int, @JvmField val color: Long) : TextLayoutState {
    override fun invoke(): Color = Color(color.toULong())
}
