@file:JvmName("ComposeBridge5")

package unnamed

import androidx.compose.ui.geometry.CornerRadius

/** Boxes a packed corner radius (x high, y low 32 bits) so its toString prints it. */
fun boxCornerRadius(packed: Long): Any =
    CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
