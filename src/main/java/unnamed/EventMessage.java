package unnamed;

/** EventBus event posted by EventRunnable kind 1: the number of shelf books just updated. */
public final class EventMessage {
    public int value;
}
