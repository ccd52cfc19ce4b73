package unnamed;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;

/**
 * Starts book downloads. downloadBook saves the book on the shelf and queues its file (as the cart pipeline does);
 * download fetches one queued shelf book: it asks the server for the book's download info, and BookToLocalCallback
 * stores the key, queues the file and reports to the listener.
 */
public final class BookDownloader {
    private BookDownloader() {
    }

    public static void download(Object source, DownloadListener listener) {
        BeanShelfBook book = (BeanShelfBook) source;
        ApiProvider.instance.service.getBookDownload(book.id, null, null, null).enqueue(new BookToLocalCallback(book, book.name,
                listener, book.is_encrypt(), new BizBookShelfPrivate(book), null, BookStorage.getPath(), null));
    }

    public static void downloadBook(BeanBook book, TransactionBase listener) {
        BookUtils.addLocalBook(book, listener);
    }
}
