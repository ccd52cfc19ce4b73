/*
 * Compose modifier element that ties a LinkedNode to a connection and an optional dispatcher. On
 * update it rebinds the node and, while the node is attached, registers it again with its
 * dispatcher.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement

// CLASS: LinkedPairNode
internal class LinkedPairNode(
    val source: NodeConnection,
    val target: NodeDispatcher?,
) : NodeElement<LinkedNode>() {
    override fun equals(other: Any?): Boolean {
        // Both fields are compared with equals, not by reference.
        if (other !is LinkedPairNode) {
            return false
        }
        if (other.source != source) {
            return false
        }
        if (other.target != target) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return source.hashCode() * 31 + (target?.hashCode() ?: 0)
    }

    override fun create(): LinkedNode {
        return LinkedNode(source, target)
    }

    override fun update(cq: LinkedNode) {
        cq.connection = source

        // Detach the node from its previous dispatcher before swapping it out.
        if (cq.dispatcher.node === cq) {
            cq.dispatcher.node = null
        }
        // A null target always gets a new NodeDispatcher, even if the current one was made the
        // same way. A non-null target replaces the current dispatcher only when they are not
        // equal.
        if (target == null) {
            cq.dispatcher = NodeDispatcher()
        } else if (target != cq.dispatcher) {
            cq.dispatcher = target
        }
        // Only an attached node is registered with the dispatcher, gets a fresh scope provider and
        // scope, and has its cached parent cleared.
        if (cq.isAttached) {
            cq.dispatcher.run {
                node = cq
                previous = null
            }
            cq.cachedParent = null
            cq.dispatcher.scopeProvider = SwitchLambda(cq, 13)
            cq.dispatcher.scope = cq.obtainScope()
        }
    }
}
