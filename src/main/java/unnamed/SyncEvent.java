package unnamed;

/** An event carrying a sync status message. */
public final class SyncEvent {
    public final String message;

    public SyncEvent(String message) {
        this.message = message;
    }
}
