package unnamed;

/** Section card styles; Bordered is the default card with its border. */
public enum ButtonVariant {
    Bordered
}
