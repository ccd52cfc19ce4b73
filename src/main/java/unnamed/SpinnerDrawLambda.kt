/*
 * Paints one open ring in the given color on each draw pass.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Draws the spinner (kind 3): a three-quarter ring in color. */
class SpinnerDrawLambda(val kind: Int, val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Starting at 3 o'clock, the arc sweeps 270 degrees clockwise without the centre; the 3 dp
        // stroke becomes pixels through the scope's density, with rounded ends.
        scope.drawArc(color, 0f, 270f, false, style = Stroke(with(scope) { 3.dp.toPx() }, cap = StrokeCap.Round))
    }
}
