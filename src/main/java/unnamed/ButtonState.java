package unnamed;

/** State of the Link primary button; the order fixes ordinal() (2 shows a progress indicator, 3 the completed icon). */
public enum ButtonState {
    Enabled,
    Disabled,
    Processing,
    Completed
}
