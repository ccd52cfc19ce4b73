package unnamed;

/**
 * Posted on the event bus as the skeleton loading moves on. FILLING and PAGE_FILLED ask the shelf
 * to show what is filled; HANDOVER and ABORT end the skeleton mode.
 */
public final class ShelfSkeletonEvent {
    public enum Type {
        FILLING,
        PAGE_FILLED,
        HANDOVER,
        ABORT
    }

    public final Type type;

    public ShelfSkeletonEvent(Type type) {
        this.type = type;
    }
}
