package unnamed;

/** Display state of a primary button: its label provider and two flags (processing, locked). */
public final class ButtonDisplayState {
    public final DefaultValueProvider label;
    public final boolean processing;
    public final boolean locked;

    public ButtonDisplayState(DefaultValueProvider label, boolean processing, boolean locked) {
        this.label = label;
        this.processing = processing;
        this.locked = locked;
    }
}
