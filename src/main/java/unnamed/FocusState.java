package unnamed;

/** Input phase of a text field: focused, or unfocused with or without text. */
public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
