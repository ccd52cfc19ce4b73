package unnamed

import kotlin.Pair as CodeNamePair
import androidx.compose.ui.layout.MeasureScope

/**
 * Layout node that measures its child, updates the anchors of [state] from [measureMap]
 * and places the child at its measured size.
 */
class LayoutModifierNode : ModifierNode(), LayoutModifier {

    /** The state whose anchors are updated after measuring. */
    lateinit var state: AnchorState
    /** Maps the measured size and the constraints to the new anchors and target value. */
    lateinit var measureMap: SearchApi2
    @JvmField
    var strategy: AnchorStrategy? = null
    @JvmField
    var measured = false

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: ViewModelMarker, size: Int): Int {
        return IntrinsicDefaults.defaultMinIntrinsicWidth(this, scope, measurable, size)
    }

    override fun MeasureScope.measure(
        measurable: ViewModelMarker,
        constraints: Long,
    ): MenuController {
        val placeable = measurable.measure(constraints)
        // Outside lookahead anchors are always recomputed; in lookahead only until the first pass
        // sets measured.
        if (!this.isLookingAhead() || !measured) {
            val newAnchors = measureMap.invoke(
                PackedSize(placeable.width.toLong() shl 32 or (placeable.height.toLong() and 0xFFFFFFFFL)),
                Constraints(constraints),
            ) as CodeNamePair
            val state = this@LayoutModifierNode.state
            val anchors = newAnchors.first as AnchorSet
            val target = newAnchors.second
            // State is touched only when the anchors actually change.
            if (state.anchors() != anchors) {
                (state.anchorsState as ObservableState).setValue(anchors)
                val mutex = state.dragMutex.mutex
                // tryLock keeps measuring from waiting on an active drag; if the mutex is held,
                // the target is stored as the drag target instead.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        val dragScope = state.dragScope
                        val offset = state.anchors().positionOf(target)
                        // A NaN offset skips the drag, but the current value is still set.
                        if (!offset.isNaN()) {
                            MiscUtils.dragTo(dragScope, offset)
                            state.setDragTarget(null)
                        }
                        state.setCurrentValue(target)
                    } finally {
                        mutex.unlock(null)
                    }
                }
                if (!locked) {
                    state.setDragTarget(target)
                }
            }
        }
        // Stays true after any lookahead pass until reset.
        measured = this.isLookingAhead() || measured
        val width = placeable.width
        val height = placeable.height
        val placementBlock = PlacementBlock(this, this@LayoutModifierNode, placeable, 9)
        return this.layout(width, height, EmptyMap.instance, placementBlock)
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: ViewModelMarker, size: Int): Int {
        return IntrinsicDefaults.defaultMinIntrinsicHeight(this, scope, measurable, size)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: ViewModelMarker, size: Int): Int {
        return IntrinsicDefaults.defaultMaxIntrinsicWidth(this, scope, measurable, size)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: ViewModelMarker, size: Int): Int {
        return IntrinsicDefaults.defaultMaxIntrinsicHeight(this, scope, measurable, size)
    }

    /**
     * Lets the next lookahead pass recompute anchors.
     */
    override fun reset() {
        measured = false
    }
}
