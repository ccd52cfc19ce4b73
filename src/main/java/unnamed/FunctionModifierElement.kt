/*
 * Hands its block to a CallbackListener node, setting it when the node is created and replacing it
 * on each update.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

public class FunctionModifierElement(
    val block: Function1<CallbackListener, Unit>
) : NodeElement<CallbackListener>() {
    override fun create(): CallbackListener = CallbackListener().also {
        it.callback = block
    }

    override fun update(node: CallbackListener) {
        node.callback = block
    }

    override fun hashCode(): Int = block.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionModifierElement) return false
        // Equality needs the same block instance, not just a block with the same code, which keeps
        // equal elements consistent with hashCode.
        return block === other.block
    }
}
