package unnamed;

/** Style of a themed button; ColorPalette.BorderlessButton defaults to Borderless. */
public enum ButtonStyle {
    Borderless
}
