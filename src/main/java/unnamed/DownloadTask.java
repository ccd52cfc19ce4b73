package unnamed;

import okhttp3.Call;

/**
 * One book download. Tasks are ordered by book id, so a sorted set holds at most one task per
 * book.
 */
public final class DownloadTask implements Comparable<DownloadTask> {
    public final int bookId;
    public Object manager;
    public Object callback;
    public Object source;
    public TransactionBase listener;
    public Call call;

    public DownloadTask(Object manager, Object callback, int bookId) {
        this.manager = manager;
        this.callback = callback;
        this.bookId = bookId;
    }

    public DownloadTask(int bookId, Object source, TransactionBase listener) {
        this.bookId = bookId;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public int compareTo(DownloadTask other) {
        return Integer.compare(bookId, other.bookId);
    }
}
