package unnamed;

// Shelf sync event (skeleton ready, handover done or sync aborted); ShelfSyncManager posts ShelfSkeletonEvent, which the shelf subscribes to.
public final class ShelfEvent {
    public final ShelfEventType type;

    public ShelfEvent(ShelfEventType type) {
        this.type = type;
    }
}
