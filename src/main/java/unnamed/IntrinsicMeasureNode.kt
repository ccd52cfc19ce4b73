/*
 * Layout modifier node that measures its one child with the incoming constraints and takes the
 * child's own size, leaving placement to a kind-14 MultiActionLambda that holds this node and the
 * measured placeable. Each of the four intrinsic queries goes to an AnalyticsTracker function,
 * along with this node, the scope, the child and the given dimension.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class IntrinsicMeasureNode : Node(), LayoutModifierNode {
    @JvmField var enabled = false
    @JvmField var ratioX = 0f
    @JvmField var ratioY = 0f

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        AnalyticsTracker.readData(this@IntrinsicMeasureNode, this, measurable, width)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The child is measured once, with the constraints unchanged, so the node adds no size of
        // its own.
        val painter = measurable.measure(constraints)
        val width = painter.width
        val height = painter.height
        val action = MultiActionLambda(14, this@IntrinsicMeasureNode, painter)
        @Suppress("UNCHECKED_CAST")
        return layout(width, height, emptyMap(), action as (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        AnalyticsTracker.readSampleData(this@IntrinsicMeasureNode, this, measurable, width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        AnalyticsTracker.readFormat(this@IntrinsicMeasureNode, this, measurable, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        AnalyticsTracker.skipSamples(this@IntrinsicMeasureNode, this, measurable, height)

    /**
     * False means Compose does not invalidate this node on its own when its modifier element is
     * updated, so a change to enabled, ratioX or ratioY needs its own invalidation.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
