package unnamed;

/** Where a screen's primary button sits. */
public enum ButtonAnchor {
    PrimaryButtonAnchored
}
