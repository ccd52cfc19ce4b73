package unnamed;

import com.fenvotix.data.bean.BeanBook;

/** Outcome of one book download: which book, whether it succeeded, and the error on failure. */
public final class DownloadResult {
    public final BeanBook book;
    public final boolean success;
    public final String error;

    public DownloadResult(BeanBook book, boolean success) {
        this(book, success, null);
    }

    /** For a result known only by book id: the book carries just that id. */
    public DownloadResult(int bookId, boolean success) {
        this(bookWithId(bookId), success, null);
    }

    private static BeanBook bookWithId(int bookId) {
        BeanBook book = new BeanBook();
        book.id = bookId;
        return book;
    }

    public DownloadResult(BeanBook book, boolean success, String error) {
        this.book = book;
        this.success = success;
        this.error = error;
    }
}
