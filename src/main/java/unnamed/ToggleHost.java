package unnamed;

/**
 * Host of an end-icon toggle (the text field's end-icon layout role): redraws the toggle's icon
 * state on request. Hosts that draw nothing of their own keep the default, which does nothing.
 */
public interface ToggleHost {
    default void refreshIconState() {
    }
}
