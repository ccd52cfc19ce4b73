/*
 * Gives layout coordinates' bounds in window space; clip decides whether ancestor clipping shrinks
 * the rectangle.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object CoordinateUtils {
    @JvmStatic fun bounds(coordinates: LayoutCoordinates, clip: Boolean): Rect = coordinates.boundsInWindow(clip)
}
