package unnamed;

/** State of a primary button: whether it is enabled, and its error (null when none). */
public final class ButtonStatus {
    public final boolean enabled;
    public final Object error;

    public ButtonStatus(boolean enabled, Object error) {
        this.enabled = enabled;
        this.error = error;
    }
}
