/*
 * Compose modifier element that creates, or updates in place, a ScaledFloatNode pointing at the
 * given ScaledFloatSource with flag set to true. Equality depends only on source, so Compose
 * reuses the node and calls update when the source is the same.
 */
package unnamed

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

class ElementWrapper(val source: ScaledFloatSource) : NodeElement<Node>() {

    override fun equals(other: Any?): Boolean {
        if (other is ElementWrapper) {
            val otherSource = other.source
            return source == otherSource
        }
        return false
    }

    override fun hashCode(): Int {
        // The constants are fixed, so equal sources always give equal hashes, which keeps hashCode
        // consistent with equals.
        return (source.hashCode() * 31 + 1237) * 31 + 1231
    }

    override fun create(): Node {
        return ScaledFloatNode().apply {
            this.source = this@ElementWrapper.source
            flag = true
        }
    }

    override fun update(node: Node) {
        (node as ScaledFloatNode).apply {
            source = this@ElementWrapper.source
            // Writes the same fields as create, so a reused node ends up identical to a freshly
            // created one.
            flag = true
        }
    }
}
