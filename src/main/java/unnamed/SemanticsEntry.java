/*
 * Mirrors a Compose SemanticsNode by reading its layout node, id, fake flag and unmerged
 * configuration once at construction. The navigation methods return fresh wrappers around the
 * library's answers, so two calls give distinct objects.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

/** Wraps the ui library's SemanticsNode with the fields the semantics walk reads. */
public final class SemanticsEntry {
    public final SemanticsNode node;
    public final LayoutNodeEntry layoutNode;
    public final int id;
    public final boolean isFake;
    public final SemanticsConfig config;

    public SemanticsEntry(SemanticsNode node) {
        this.node = node;
        this.layoutNode = new LayoutNodeEntry(node.getLayoutNode$ui());
        this.id = node.getId();
        this.isFake = node.isFake$ui();
        // The unmerged configuration holds only this node's own properties, not those merged in
        // from descendants.
        this.config = new SemanticsConfig(node.getUnmergedConfig$ui());
    }

    public ClickAction getBoundsInRoot() {
        return ClickAction.of(node.getBoundsInRoot());
    }

    public SemanticsModifierEntry findOuterNode() {
        return new ModifierNodeEntry(node.getOuterSemanticsNode$ui());
    }

    public SemanticsEntry getParent() {
        SemanticsNode parent = node.getParent();
        // The root has no parent, so this returns null there.
        return parent == null ? null : new SemanticsEntry(parent);
    }

    public Coordinator findCoordinator() {
        NodeCoordinator coordinator = node.findCoordinatorToGetBounds$ui();
        return coordinator == null ? null : new Coordinator(coordinator);
    }

    /** The replaced children (default flags), each wrapped. */
    public static List getChildren(int defaults, SemanticsEntry entry) {
        ArrayList children = new ArrayList<>();
        // Builds a new list on each call, with one new wrapper per replaced child, in the
        // library's order.
        for (SemanticsNode child : entry.node.getReplacedChildren$ui()) {
            children.add(new SemanticsEntry(child));
        }
        return children;
    }
}
