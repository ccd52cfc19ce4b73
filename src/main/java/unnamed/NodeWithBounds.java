package unnamed;

/** A semantics node with its adjusted (visible) bounds. */
public final class NodeWithBounds {
    public final SemanticsEntry node;
    public final IntBounds bounds;

    public NodeWithBounds(SemanticsEntry node, IntBounds bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
