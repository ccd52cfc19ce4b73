package unnamed;

/** Mail to the reader's tool bands. */
public final class ReaderMailEvent {
    public ReaderMailEvent() {
    }
}
