/*
 * Rounds a float Compose Rect to an IntRect, each edge going to its nearest integer.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

object RuntimeHelpers {
    @JvmStatic fun toIntBounds(rect: Rect): IntRect = rect.roundToIntRect()
}
