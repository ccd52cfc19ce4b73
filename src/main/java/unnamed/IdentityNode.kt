/*
 * Modifier element whose nodes hold a reference to it; equality is reference identity, so distinct
 * instances never compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class IdentityNode : ModifierNodeElement<IdentityNodeState>() {
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * A constant hash stays consistent with identity equality.
     */
    override fun hashCode(): Int {
        return 234
    }

    override fun create(): IdentityNodeState {
        return IdentityNodeState(this)
    }

    override fun update(node: IdentityNodeState) {
        // Nothing to update on the node.
    }

    var state: IdentityNodeState? = null
    var holder: IdentityHolder? = null
}
