package unnamed;

// Called before the reader opens a book (BookDetailActivity.openBook). Nothing in the tree shows any
// work here, so prepare() does nothing.
public final class ReaderSession {
    private ReaderSession() {
    }

    public static void prepare() {
    }
}
