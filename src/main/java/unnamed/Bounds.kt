@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** A Compose Rect. */
typealias Bounds = Rect

/** The rect moved by a packed Offset. */
fun Rect.translate(packedOffset: Long): Rect = translate(Offset(packedOffset))
