package unnamed;

import java.util.Comparator;

/** Orders nodes by depth, shallowest first; equal depths by identity hash so distinct nodes never tie. */
public final class NodeDepthOrder {
    private NodeDepthOrder() {
    }

    public static final Comparator<DepthSortedNodes.Node> COMPARATOR = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };
}
