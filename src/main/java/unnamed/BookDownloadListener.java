/*
 * Turns one download's outcome into a single DownloadResult on the emitter, followed by
 * completion; the book rides on the result so the subscriber knows which one finished.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;

import java.io.Serializable;

/** Reports one book's download on the emitter: one result (success, or failure with its message), then completion. */
public final class BookDownloadListener extends TransactionBase {
    public final int bookId;
    public final ConsumerObserver emitter;
    public final BeanBook book;

    public BookDownloadListener(int bookId, ConsumerObserver emitter, BeanBook book) {
        this.bookId = bookId;
        this.emitter = emitter;
        this.book = book;
    }

    @Override
    public void onSuccess(String format, String url) {
        // A disposed emitter gets nothing, so a subscriber that has left receives no late result.
        if (!emitter.isDisposed()) {
            emitter.onNext(new DownloadResult(book, true));
            emitter.onComplete();
        }
    }

    @Override
    public void onFailure(String format, String url, Serializable error) {
        if (!emitter.isDisposed()) {
            emitter.onNext(new DownloadResult(book, false, String.valueOf(error)));
            emitter.onComplete();
        }
    }
}
