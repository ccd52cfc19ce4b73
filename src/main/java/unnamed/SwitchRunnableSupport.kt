// Names SwitchRunnable's merged Compose code calls on packed values: IntSize's static equality of two packed sizes
// (Rect.translate by a packed offset is in Bounds.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.IntSize

fun IntSize.Companion.isEqual(first: Long, second: Long): Boolean = first == second

