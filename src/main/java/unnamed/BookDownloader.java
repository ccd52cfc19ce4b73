package unnamed;

import com.fenvotix.data.bean.BeanBook;

/**
 * Starts book downloads. downloadBook saves the book on the shelf and queues its file (as the cart pipeline does);
 * download is the file transfer of one queued shelf book. The tree holds no transfer engine (nothing reads the
 * download reply's key and encryption fields), so download reports the transfer as unavailable at once, which
 * frees the queue slot and emits a failed result.
 */
public final class BookDownloader {
    private BookDownloader() {
    }

    public static void download(Object source, TransactionBase listener) {
        listener.onFailure(null, null, "download unavailable");
    }

    public static void downloadBook(BeanBook book, TransactionBase listener) {
        BookUtils.addLocalBook(book, listener);
    }
}
