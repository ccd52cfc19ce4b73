/*
 * Exposes the initial and target states of a transition's current segment, and tells whether that
 * segment goes from one given state to another.
 */
package unnamed

import androidx.compose.ui.unit.IntSize as PackedSize
import androidx.compose.animation.core.Transition as StateOwner2


class TransitionStateAdapter(val owner: StateOwner2, var host: TransitionHost) : StateHolderBase {
    val sizeState: MutableFlag = androidx.compose.runtime.d.i(PackedSize(0L))
    val entries = EntrySet()

    override fun initialState(): Any? {
        return owner.currentSegment().initialState()
    }

    /**
     * True only when both given states match the current segment's two ends.
     */
    override fun isTransitioningTo(initial: Any?, target: Any?): Boolean {
        return initial == initialState() && target == targetState()
    }

    override fun targetState(): Any? {
        return owner.currentSegment().targetState()
    }
}
