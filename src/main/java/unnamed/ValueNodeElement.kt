/*
 * Modifier element that creates a StatsNode holding the given interaction source and, on update,
 * marks the node and swaps its key only when the source differs.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as NodeKey
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

class ValueNodeElement(
    @JvmField val value: NodeKey
) : NodeElement() {

    override fun createNode(): ElementNode {
        return StatsNode().apply { key = value }
    }

    override fun updateNode(node: ElementNode) {
        val statsNode = node as StatsNode
        if (statsNode.key != value) {
            statsNode.markUpdated()
            statsNode.key = value
        }
    }

    /**
     * Hashing and equality both depend only on value, so elements with equal sources compare as
     * equal.
     */
    override fun hashCode(): Int = value.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        return !(other.value != value)
    }
}
