// Compose FocusInvalidationManager state as DelegatedAction id 22 (its invalidateNodes copy) reads it; Compose 1.10
// keeps these fields private, so the pending sets live here. focusOwner wraps the real FocusOwner (typed Any here:
// an internal Compose type written in a signature is hidden from other files).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusState

internal class FocusInvalidator(owner: Any) {
    @JvmField val focusOwner = FocusOwnerRef(owner)
    @JvmField val pendingTargets = MutableScatterSet<Any>()
    @JvmField val pendingEventNodes = MutableScatterSet<FocusEventModifierNode>()
    @JvmField var scheduled = false
}

internal class FocusOwnerRef(@JvmField val owner: Any) {
    fun activeTarget() = (owner as FocusOwner).activeFocusTargetNode

    val rootTarget = RootTarget()

    fun clearFocusState() = (owner as FocusOwner).clearOwnerFocus()

    inner class RootTarget {
        fun focusState(): FocusState = (owner as FocusOwner).rootState
    }
}
