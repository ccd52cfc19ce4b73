package unnamed;

/** Posted when the content box of the reader's pages has been worked out (ready) or could not be. */
public final class CropEvent {
    public final boolean ready;

    public CropEvent(boolean ready) {
        this.ready = ready;
    }
}
