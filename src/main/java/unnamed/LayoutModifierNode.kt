@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.Pair as CodeNamePair
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.LayoutModifierNode as LayoutModifier
import androidx.compose.foundation.gestures.AnchoredDraggableState as AnchorState
import androidx.compose.foundation.gestures.DraggableAnchors as AnchorSet
import androidx.compose.foundation.gestures.Orientation as AnchorStrategy
import androidx.compose.ui.layout.IntrinsicMeasureScope as IntrinsicScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable as ViewModelMarker
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.NodeMeasuringIntrinsics as IntrinsicDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Layout node that measures its child, updates the anchors of [state] from [measureMap]
 * and places the child at its measured size.
 */
class LayoutModifierNode : ModifierNode(), LayoutModifier {

    /** The state whose anchors are updated after measuring. */
    lateinit var state: AnchorState<Any?>
    /** Maps the measured size and the constraints to the new anchors and target value. */
    lateinit var measureMap: (IntSize, Constraints) -> CodeNamePair<AnchorSet<Any?>, Any?>
    @JvmField
    var strategy: AnchorStrategy? = null
    @JvmField
    var measured = false

    override fun IntrinsicScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, size: Int): Int {
        return IntrinsicDefaults.minWidth({ m, c -> measure(m, c) }, this, measurable, size)
    }

    override fun MeasureScope.measure(
        measurable: ViewModelMarker,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Outside lookahead anchors are always recomputed; in lookahead only until the first pass
        // sets measured.
        if (!this.isLookingAhead || !measured) {
            val newAnchors = measureMap.invoke(
                IntSize(placeable.width, placeable.height),
                constraints,
            )
            val state = this@LayoutModifierNode.state
            val anchors = newAnchors.first
            val target = newAnchors.second
            // State is touched only when the anchors actually change; while a drag holds the
            // mutex the target is stored as the drag target instead.
            state.updateAnchors(anchors, target)
        }
        // Stays true after any lookahead pass until reset.
        measured = this.isLookingAhead || measured
        val width = placeable.width
        val height = placeable.height
        val placementBlock = PlacementBlock(this, this@LayoutModifierNode, placeable, 9)
        return this.layout(width, height, emptyMap(), placementBlock)
    }

    override fun IntrinsicScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, size: Int): Int {
        return IntrinsicDefaults.minHeight({ m, c -> measure(m, c) }, this, measurable, size)
    }

    override fun IntrinsicScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, size: Int): Int {
        return IntrinsicDefaults.maxWidth({ m, c -> measure(m, c) }, this, measurable, size)
    }

    override fun IntrinsicScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, size: Int): Int {
        return IntrinsicDefaults.maxHeight({ m, c -> measure(m, c) }, this, measurable, size)
    }

    /**
     * Lets the next lookahead pass recompute anchors.
     */
    override fun onDetach() {
        measured = false
    }
}
