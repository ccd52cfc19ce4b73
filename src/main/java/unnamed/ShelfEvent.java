package unnamed;

// EventBus event of the shelf sync: skeleton ready, handover done or sync aborted (ShelfSyncManager).
public final class ShelfEvent {
    public final ShelfEventType type;

    public ShelfEvent(ShelfEventType type) {
        this.type = type;
    }
}
