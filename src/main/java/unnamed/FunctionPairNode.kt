/*
 * Compose modifier element that carries two optional callbacks into a FunctionPairModifierNode. It
 * sets both callbacks when it creates the node and overwrites both on each later update.
 */
package unnamed

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

// CLASS: FunctionPairNode
internal class FunctionPairNode(
    val first: Function1<Any?, Any?>?,
    val second: Function1<Any?, Any?>?,
) : NodeElement<Node>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FunctionPairNode) {
            return false
        }
        // Callbacks are compared by reference, so a new lambda instance counts as a change even if
        // it behaves the same. That change makes Compose call update.
        if (first !== other.first) {
            return false
        }
        if (second !== other.second) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null callback hashes as 0, so with both null the result is 0*31+0 = 0.
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

    override fun create(): Node {
        return FunctionPairModifierNode().apply {
            firstCallback = this@FunctionPairNode.first
            secondCallback = this@FunctionPairNode.second
        }
    }

    override fun update(cq: Node) {
        (cq as FunctionPairModifierNode).apply {
            firstCallback = this@FunctionPairNode.first
            secondCallback = this@FunctionPairNode.second
        }
    }
}
