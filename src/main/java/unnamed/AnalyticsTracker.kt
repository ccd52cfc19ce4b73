@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.util.Log
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics

/**
 * Shared helpers: the data-class hash step for a Float field, the default intrinsic sizes of a
 * layout node (measured through the node's own measure), and the app's named events.
 */
object AnalyticsTracker {
    /** One hash step: adds the float's hash to result, then multiplies. */
    @JvmStatic fun hashWithFloat(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    @JvmStatic fun combineHash(value: Float, result: Int, multiplier: Int): Int = hashWithFloat(value, result, multiplier)

    @JvmStatic fun readData(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.minHeight({ m, c -> with(node) { measure(m, c) } }, scope, measurable, width)

    @JvmStatic fun readSampleData(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.maxHeight({ m, c -> with(node) { measure(m, c) } }, scope, measurable, width)

    @JvmStatic fun readFormat(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.minWidth({ m, c -> with(node) { measure(m, c) } }, scope, measurable, height)

    @JvmStatic fun skipSamples(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.maxWidth({ m, c -> with(node) { measure(m, c) } }, scope, measurable, height)

    /** Records a named user action (e.g. a pull-to-refresh of the shelf) in the log. */
    fun track(event: String) {
        Log.d("AnalyticsTracker", event)
    }
}
