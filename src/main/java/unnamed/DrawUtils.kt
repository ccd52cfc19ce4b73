/*
 * Lets Java call DrawScope.drawRect and drawLine with Kotlin defaults: each method takes a mask,
 * and each set bit swaps the passed argument for its default.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope.drawRect / drawLine with Kotlin default arguments, callable from Java: mask bits follow the
 * Kotlin parameter order (a set bit means "use the default").
 */
object DrawUtils {
    @JvmStatic
    fun drawRectDefault(scope: DrawScope, color: Long, topLeft: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // Bit 2 gives Offset.Zero, bit 8 alpha 1 and bit 16 Fill, and a null style also falls back
        // to Fill. For example, mask 10 keeps style but draws at the origin, fully opaque.
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = if (mask and 2 == 0) Offset(topLeft) else Offset.Zero,
            alpha = if (mask and 8 == 0) alpha else 1.0f,
            style = if (mask and 16 == 0 && style != null) style else Fill,
        )
    }

    @JvmStatic
    fun drawLineDefault(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        // Bit 8 sets strokeWidth to 0 and bit 64 sets alpha to 1; start and end are used as passed
        // for any mask.
        scope.drawLine(
            brush = brush,
            start = Offset(start),
            end = Offset(end),
            strokeWidth = if (mask and 8 == 0) strokeWidth else 0.0f,
            alpha = if (mask and 64 == 0) alpha else 1.0f,
        )
    }
}
