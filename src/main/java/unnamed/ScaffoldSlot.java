package unnamed;

/**
 * Slots of a scaffold layout.
 */
public enum ScaffoldSlot {
    /** Represents the top app bar slot. */
    TopBar,
    /** Represents the main content area slot. */
    MainContent,
    /** Represents the snackbar host slot. */
    Snackbar,
    /** Represents the floating action button slot. */
    Fab,
    /** Represents the bottom app bar slot. */
    BottomBar
}
