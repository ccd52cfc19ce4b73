/*
 * Compose modifier element that creates an ArrangementNode from an alignment and an optional
 * state, and pushes both into an existing node on update. Its equality decides whether Compose can
 * reuse the element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement

internal class ArrangementElement(
    val alignment: AlignmentSpec,
    val state: StateHolder?
) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && ArrangementElement::class.java == other.javaClass) {
            other as ArrangementElement
            // Alignment is compared by identity and state by equals. hashCode stays consistent
            // with this because identical alignments share one hash.
            if (state == other.state && alignment === other.alignment) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val state = this.state
        val result = (((if (state != null) state.hashCode() else 0) * 961 + 1237) * 31 + 1231) * 29791
        return (alignment.hashCode() + result) * 923521 + 1231
    }

    override fun create(): ElementNode {
        return ArrangementNode(
            alignment,
            state
        )
    }

    override fun update(node: ElementNode) {
        val e: DelegatingNode = node as ArrangementNode
        // Read before configure, so the invalidation below runs only for a node that was not
        // attached at update time.
        val wasDetached = !e.isAttached

        e.configure(
            this.state,
            null,
            false,
            true,
            null,
            null,
            this.alignment,
        )

        if (wasDetached) {
            e.layoutTarget?.invalidate()
        }
    }
}
