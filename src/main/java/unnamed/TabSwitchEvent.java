package unnamed;

/** Sticky EventBus event asking home to show the shelf for the given book. */
public final class TabSwitchEvent {
    public int bookId;
}
