/*
 * Pairs a Compose LayoutNode with a Chain that holds its outer coordinator, and forwards
 * attachment and placement queries to the node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

/** Wraps the ui library's LayoutNode; nodes.outerCoordinator is its outer coordinator. */
public final class LayoutNodeEntry {
    public final LayoutNode layoutNode;
    public final Chain nodes;

    public LayoutNodeEntry(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        // The outer coordinator is read once here, so later changes to the node's coordinator
        // chain do not show up in nodes.
        this.nodes = new Chain(new Coordinator(layoutNode.getNodes$ui().getOuterCoordinator$ui()));
    }

    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    public boolean isPlaced() {
        return layoutNode.isPlaced();
    }

    public static final class Chain {
        public final Coordinator outerCoordinator;

        Chain(Coordinator outerCoordinator) {
            this.outerCoordinator = outerCoordinator;
        }
    }
}
