package unnamed;

/** Input phase of a text field in the older style: focused, or unfocused with or without text. */
public enum FocusStateLegacy {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
