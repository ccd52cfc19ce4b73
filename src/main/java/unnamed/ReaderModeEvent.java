package unnamed;

/** Posted when the reader's display mode changes. */
public final class ReaderModeEvent {
    public final int mode;

    public ReaderModeEvent(int mode) {
        this.mode = mode;
    }
}
