package unnamed;

/**
 * A shared marker object made with a kind (EventLoggingHelper keeps kinds 1 and 2 in static fields). Nothing in
 * the tree reads those fields or calls a member, so it only keeps its kind.
 */
public final class yh {
    public final int kind;

    public yh(int kind) {
        this.kind = kind;
    }
}
