/*
 * Describes a modifier element that creates and updates a ProgressSemanticsNode from its six
 * properties. Compose compares elements through equals and hashCode. update pushes the new values
 * into the existing node, with one flag fixed at false and one argument fixed at null.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as NodeKey
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

internal class ModifierNodeElement2(
    val phase: TriState,
    val source: NodeKey?,
    val handler: PointerHandler?,
    val enabled: Boolean,
    val colorSpec: ColorSpec,
    val shape: ClickAction
) : NodeElement() {
    override fun create(): Node {
        val p = ProgressSemanticsNode(source, handler, false, enabled, null, colorSpec, shape)
        p.progress = phase
        return p
    }

    override fun update(node: Node) {
        val p = node as ProgressSemanticsNode
        val oldValue = p.progress
        // Compared by identity: semantics are invalidated only when a different phase object
        // arrives, before the other properties are applied.
        if (oldValue !== this.phase) {
            p.progress = phase
            ListFactory.invalidateSemantics(p)
        }
        p.updateNode(source, handler, false, enabled, null, colorSpec, shape)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        val that = other as ModifierNodeElement2
        // phase and shape use identity and the others use equals; identical objects hash alike, so
        // hashCode stays consistent with this.
        return phase === that.phase &&
                source == that.source &&
                handler == that.handler &&
                enabled == that.enabled &&
                colorSpec == that.colorSpec &&
                shape === that.shape
    }

    override fun hashCode(): Int {
        var hash = phase.hashCode()
        hash = 31 * hash + (source?.hashCode() ?: 0)
        hash = 31 * hash + (handler?.hashCode() ?: 0)
        // Hash of the constant `false` flag passed to the node.
        hash = 31 * hash + 1237
        hash = 31 * hash + enabled.hashCode()
        // colorSpec contributes its value field directly.
        hash = 31 * hash + colorSpec.value
        hash = 31 * hash + shape.hashCode()
        return hash
    }

}
