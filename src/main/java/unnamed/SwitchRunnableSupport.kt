// Names SwitchRunnable's merged Compose code calls on packed values: IntSize's static equality of two packed sizes,
// and Rect.translate by a packed offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

fun IntSize.Companion.isEqual(first: Long, second: Long): Boolean = first == second

fun Rect.translate(packedOffset: Long): Rect = translate(Offset(packedOffset))
