/*
 * Modifier element carrying padding, shape, layout mode, border, colours and two flags. It builds
 * a StyledNode with these values or pushes them into an existing one. Equality over all seven
 * properties lets Compose skip updates when nothing changed.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as NodeKey
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import LinkTheme.ShapeLarge as colors

internal class StyledNodeElement(
    val padding: DataHolder?,
    val shape: NodeKey?,
    val mode: LayoutMode,
    val border: BorderStyle?,
    val colors: NodeColors,
    val rippleOutSide: Boolean,
    val zoom: Boolean,
) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison means an instance of a subclass never equals this element.
        if (other == null || javaClass != other.javaClass) return false
        val otherElement = other as StyledNodeElement
        if (colors != otherElement.colors) return false
        if (mode != otherElement.mode) return false
        if (this.rippleOutSide != otherElement.rippleOutSide) return false
        if (padding != otherElement.padding) return false
        if (shape != otherElement.shape) return false
        if (zoom != otherElement.zoom) return false
        if (border != otherElement.border) {
            return false
        }
        return true
    }

    /**
     * Mixes the same seven properties that equals compares, treating a null padding, shape or
     * border as 0, so equal elements hash equally.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + this.rippleOutSide.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + zoom.hashCode()
        result = 31 * result + if (border != null) border.hashCode() else 0
        return result
    }

    /**
     * Each property is set on a fresh node, so a new node starts with the element's current
     * values.
     */
    override fun createNode(): Node {
        return StyledNode().apply {
            colors = this@StyledNodeElement.colors
            mode = this@StyledNodeElement.mode
            rippleOutSide = this@StyledNodeElement.rippleOutSide
            padding = this@StyledNodeElement.padding
            shape = this@StyledNodeElement.shape
            zoom = this@StyledNodeElement.zoom
            border = this@StyledNodeElement.border
        }
    }

    /**
     * The cast throws if the node was not made by createNode. Arguments are positional, with zoom
     * before rippleOutSide, so the order must match StyledNode.update's parameters.
     */
    override fun updateNode(node: Node) {
        (node as StyledNode).update(
            padding,
            shape,
            mode,
            border,
            colors,
            zoom,
            rippleOutSide
        )
    }
}
