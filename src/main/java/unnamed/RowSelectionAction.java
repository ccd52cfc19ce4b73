package unnamed;

/** Holds the action to run instead of confirming when a row is selected (null: none; confirm goes on). */
public final class RowSelectionAction {
    public Callback action;
}
