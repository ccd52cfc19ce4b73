package unnamed;

// Kinds of shelf sync events posted on the EventBus (ShelfEvent).
public enum ShelfEventType {
    READY,
    HANDOVER,
    ABORT
}
