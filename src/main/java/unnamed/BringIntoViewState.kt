/*
 * Keeps a one-axis scroll offset that updateOffset moves just enough to bring a target rectangle
 * into a viewport, then clamps it between zero and the content size minus the viewport size. The
 * offset and its limit live in snapshot state, and the saver keeps only the offset and the
 * orientation.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as RectData
import androidx.compose.runtime.MutableFloatState as FloatStateHolder
import androidx.compose.runtime.MutableIntState as IntStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.saveable.Saver as StateSaver
import androidx.compose.runtime.saveable.listSaver

class BringIntoViewState(orientation: Orientation, initialOffset: Float) {
    @JvmField
    val offsetAnimatable: FloatStateHolder = androidx.compose.runtime.d.e(initialOffset)
    @JvmField
    val maxOffset: FloatStateHolder = androidx.compose.runtime.d.e(0.0f)
    @JvmField
    val lastIndex: IntStateHolder = androidx.compose.runtime.d.f(0)
    @JvmField
    var previousBounds: RectData = RectData.Zero
    @JvmField
    var lastUpdatedTime: Long = TextRange.Zero
    @JvmField
    val orientationState: MutableState<Any?> = androidx.compose.runtime.d.h(orientation, structuralEqualityPolicy<Any?>())

    fun updateOffset(
        orientation: Orientation,
        bounds: RectData,
        itemDate: Int,
        canvasWidth: Int,
    ) {
        val delta = (canvasWidth - itemDate).toFloat()
        maxOffset.floatValue = delta
        var boundStart = bounds.left
        val top = bounds.top
        val previous = previousBounds
        // Only the left and top edges are compared. Bounds that change size without moving that
        // corner skip the adjustment but are still clamped below.
        if (boundStart != previous.left || top != previous.top) {
            val vertical = orientation === Orientation.Vertical
            if (vertical) {
                boundStart = top
            }
            val boundEnd = if (vertical) bounds.bottom else bounds.right
            val currentValue = offsetAnimatable.floatValue
            val viewportSize = itemDate.toFloat()
            val bringIntoViewStart = currentValue + viewportSize
            val bringIntoViewSize = boundEnd - boundStart

            // With offset 100 and viewport 200, bounds from 250 to 350 end past 300, so dist is
            // 50. Bounds from 80 to 130 start before the offset and fit, so dist is -20. A target
            // larger than the viewport that starts before the offset is aligned by its end
            // instead.
            val dist = if (
                boundEnd > bringIntoViewStart ||
                (boundStart < currentValue && bringIntoViewSize > viewportSize)
            ) {
                boundEnd - bringIntoViewStart
            } else if (boundStart < currentValue &&
                bringIntoViewSize <= viewportSize
            ) {
                boundStart - currentValue
            } else {
                0f
            }
            offsetAnimatable.floatValue = offsetAnimatable.floatValue + dist
            previousBounds = bounds
        }

        val clampedOffset = MathUtils.clampFloat(offsetAnimatable.floatValue, 0f, delta)
        offsetAnimatable.floatValue = clampedOffset
        lastIndex.intValue = itemDate
    }
    companion object {
        @JvmField
        val DEFAULT_SPEC: StateSaver<BringIntoViewState, Any> =
            listSaver(
                { listOf(it.offsetAnimatable.floatValue, it.orientationState.value == Orientation.Vertical) },
                { BringIntoViewState(if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, it[0] as Float) },
            )
    }
}
