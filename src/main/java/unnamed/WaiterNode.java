package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waiter;

    /**
     * Records the constructing thread as this node's waiter through ATOMIC_HELPER.
     */
    public WaiterNode() {
        waiter = Thread.currentThread();
    }

    // Creates a node without recording the current thread.
    public WaiterNode(int unused) {}
}
