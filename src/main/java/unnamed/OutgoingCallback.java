package unnamed;

/** Called when the reader's outgoing markup data changed and the screen should reload it. */
public interface OutgoingCallback {
    void opApply();
}
