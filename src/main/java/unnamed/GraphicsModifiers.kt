/*
 * Exposes Compose's Modifier.rotate as a static method that Java can call.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Compose graphics modifiers. */
object GraphicsModifiers {
    @JvmStatic
    fun rotate(degrees: Float): Modifier = Modifier.rotate(degrees)
}
