package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports one book's download on the EventBus: DownloadProgress while it runs; at the end
 * DownloadStateEvent, the saved shelf record (ShelfChangeEvent, after a success) and the shelf
 * row's new state (StateChangeEvent).
 */
public final class BookDownloadCallback extends TransactionBase {
    public final int bookId;

    /** The download-info request this file download belongs to (null when built from a book id alone). */
    public BookToLocalCallback owner;
    public com.fenvotix.data.bean.BeanBookDownload download;

    public BookDownloadCallback(int bookId) {
        this.bookId = bookId;
    }

    /** The file download queued by BookToLocalCallback for its shelf book. */
    public BookDownloadCallback(BookToLocalCallback owner, com.fenvotix.data.bean.BeanBookDownload download) {
        this(owner.privateShelf.id);
        this.owner = owner;
        this.download = download;
    }

    @Override
    public void onSuccess(String format, String url) {
        DownloadProgress progress = new DownloadProgress(bookId);
        progress.progress = 1.0d;
        EventBus.getDefault().post(progress);
        EventBus.getDefault().post(new DownloadStateEvent(bookId, false));
        if (owner != null) {
            EventBus.getDefault().post(new ShelfChangeEvent(owner.privateShelf));
        }
        EventBus.getDefault().post(new StateChangeEvent(bookId, RuntimeShelfBook.OK));
    }

    @Override
    public void onFailure(String format, String url, Serializable error) {
        EventBus.getDefault().post(new DownloadStateEvent(bookId, true));
        EventBus.getDefault().post(new StateChangeEvent(bookId, RuntimeShelfBook.FAIL));
    }

    @Override
    public void onProgress(long progress, long total) {
        if (total > 0) {
            DownloadProgress event = new DownloadProgress(bookId);
            event.progress = (double) progress / (double) total;
            EventBus.getDefault().post(event);
        }
    }
}
