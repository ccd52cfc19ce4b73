/*
 * A Compose modifier element that carries one callback into a CallbackNode: create builds a node
 * holding it, update swaps it into an existing node, and equality compares callbacks by identity.
 */
package unnamed

import kotlin.jvm.functions.Function1
import androidx.compose.ui.node.ModifierNodeElement

internal class Function1Holder(@JvmField val callback: Function1<*, *>) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    override fun update(node: CallbackNode) {
        (node as CallbackNode).callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()
    override fun equals(other: Any?): Boolean = other is Function1Holder && callback === other.callback
}
