// Placement block shared by layout nodes; kind picks the body (6: places nothing, 9: anchored child).
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlacementBlock(
    val scope: Any?,
    val node: Any?,
    val placeable: Any?,
    val kind: Int
) : (Placeable.PlacementScope) -> Unit {
    constructor(kind: Int) : this(null, null, null, kind)

    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (kind) {
            9 -> {
                val measureScope = scope as MeasureScope
                val anchorNode = node as LayoutModifierNode
                val state = anchorNode.state
                // In lookahead the child sits at the target anchor, otherwise at the current offset.
                val offset = if (measureScope.isLookingAhead) state.anchors.positionOf(state.targetValue) else state.requireOffset()
                val x = if (anchorNode.strategy == Orientation.Horizontal) offset else 0f
                val y = if (anchorNode.strategy == Orientation.Vertical) offset else 0f
                with(placementScope) { (placeable as Placeable).place(x.roundToInt(), y.roundToInt()) }
            }
            else -> Unit
        }
    }
}
