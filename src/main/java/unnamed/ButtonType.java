package unnamed;

/** The sheet action button kinds: a primary button, or a full-width outlined one. */
public enum ButtonType {
    PRIMARY,
    OUTLINED
}
