/*
 * Exposes a NodeHolder's node as a modifier element. create returns that same instance, update
 * does nothing, equality is by identity, and the hash comes from the held node.
 */
package unnamed

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

internal class NodeAdapter(
    private val node: NodeHolder,
) : NodeElement<Node>() {
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = node.node.hashCode()

    override fun create(): Node = node.node
    override fun update(node: Node) {
        // Ignore
    }
}
