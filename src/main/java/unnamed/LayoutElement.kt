/*
 * Compose modifier element that creates a CheckableNode once and then pushes new checked, enabled,
 * colors and onClick values into the existing node. Compose calls update only when the new element
 * is not equal to the previous one, so equals decides when that happens.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import LinkTheme.ShapeLarge as colors

internal class LayoutElement(
    val checked: Boolean,
    val enabled: Boolean,
    val colors: ToggleColors,
    val onClick: Function1<*, *>
) : NodeElement<CheckableNode>() {
    override fun create(): CheckableNode {
        return CheckableNode(checked, enabled, colors, onClick)
    }

    override fun update(node: CheckableNode) {
        val currentChecked: Boolean = node.checkedState
        val newChecked: Boolean = checked
        // Invalidates the node only when the checked value actually changes.
        if (currentChecked != newChecked) {
            node.checkedState = newChecked
            ListFactory.invalidateNode(node)
        }
        node.onClickHandler = onClick
        // Passes the node's own backgroundData back into updateClickable, so that value carries
        // over unchanged.
        val backgroundData: DefaultIntrinsicImageVector = node.backgroundData

        node.updateClickable(null, null, true, enabled, null, colors, backgroundData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != LayoutElement::class) return false
        other as LayoutElement
        if (this.checked != other.checked) return false
        if (this.enabled != other.enabled) return false
        if (this.colors != other.colors) return false
        // Handlers are compared by identity, so a new lambda instance always counts as a change
        // and triggers update.
        if (this.onClick !== other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the standard Java hash codes for true and false.
        var result: Int = if (checked) 1231 else 1237
        // 29791 is 31 cubed, so this step matches two extra 31-multiplications before a constant
        // is added.
        result = result * 29791 + 1231
        result = result * 31 + (if (enabled) 1231 else 1237)
        // Uses colors.value here, while equals compares the whole colors object.
        result = result * 31 + colors.value
        result = result * 31 + onClick.hashCode()
        return result
    }
}
