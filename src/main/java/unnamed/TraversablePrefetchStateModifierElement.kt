/*
 * Attaches a PrefetchState to a TraversablePrefetchStateNode. create builds the node with the
 * state, and update reassigns it on the existing node. Equality and hashing depend only on
 * prefetchState, so an element holding an equal state counts as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement

private class TraversablePrefetchStateModifierElement(
    val prefetchState: PrefetchState
) : NodeElement<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode {
        val node = TraversablePrefetchStateNode()
        node.prefetchState = prefetchState
        return node
    }

    override fun update(node: TraversablePrefetchStateNode) {
        // The assignment happens on every update, and prefetchState is the only node field this
        // element sets.
        node.prefetchState = prefetchState
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false

        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
