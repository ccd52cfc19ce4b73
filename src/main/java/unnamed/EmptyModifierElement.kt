/*
 * A stateless singleton modifier element: create makes a fresh EmptyModifierNode, and update
 * leaves the existing node unchanged.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

private object EmptyModifierElement : NodeElement<EmptyModifierNode>() {
    override fun create() = EmptyModifierNode()

    override fun update(node: EmptyModifierNode) = Unit

    override fun hashCode(): Int = 1019320052

    /**
     * Only one instance of the object exists, so identity is enough for equality.
     */
    override fun equals(other: Any?): Boolean = other === this
}
