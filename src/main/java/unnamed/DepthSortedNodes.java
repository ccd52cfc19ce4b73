package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** A set of attached nodes kept sorted by depth. */
public final class DepthSortedNodes extends TreeSet<DepthSortedNodes.Node> {
    /** A node that knows whether it is attached and how deep it sits. */
    public interface Node {
        boolean isAttached();

        int getDepth();
    }

    public DepthSortedNodes(Comparator<Node> comparator) {
        super(comparator);
    }
}
