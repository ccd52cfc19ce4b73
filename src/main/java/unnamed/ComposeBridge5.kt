@file:JvmName("ComposeBridge5")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.setFrom

/** Boxes a packed corner radius (x high, y low 32 bits) so its toString prints it. */
fun boxCornerRadius(packed: Long): Any =
    CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Copies an android.graphics.Matrix into a 4x4 Compose matrix array. */
fun copyMatrixTo(matrix: android.graphics.Matrix, dest: FloatArray) =
    androidx.compose.ui.graphics.Matrix(dest).setFrom(matrix)
