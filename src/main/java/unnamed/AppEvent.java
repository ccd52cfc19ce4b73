package unnamed;

/** An app-wide EventBus event identified by its type code (9: login state was reset). */
public final class AppEvent {
    public final int type;

    public AppEvent(int type) {
        this.type = type;
    }
}
