/*
 * Holds the singleton download queue. enqueueDownload adds a DownloadTask to the sorted pending
 * set unless the book is already active. startPending then moves tasks into activeTasks while
 * fewer than MAX_ACTIVE run, and schedules each on the io scheduler through an ActionRouter.
 * pendingCount follows the pending set's size alongside it.
 */
package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Process-wide queue of shelf book downloads. Pending tasks are kept in book id order, one per
 * book, and at most two downloads run at a time; each finished download frees its slot and
 * starts the next pending one.
 */
public final class BookShelfSyncManager {
    public static final int MAX_ACTIVE = 2;
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile BookShelfSyncManager instance;

    public final ConcurrentSkipListSet<DownloadTask> pendingTasks = new ConcurrentSkipListSet<>();
    public final ConcurrentHashMap<Integer, DownloadTask> activeTasks = new ConcurrentHashMap<>();
    public final AtomicInteger activeCount = new AtomicInteger();
    public final AtomicInteger pendingCount = new AtomicInteger();

    public static BookShelfSyncManager getInstance() {
        if (instance == null) {
            synchronized (BookShelfSyncManager.class) {
                if (instance == null) {
                    instance = new BookShelfSyncManager();
                }
            }
        }
        return instance;
    }

    public final void enqueue(BeanShelfBook book, TransactionBase listener) {
        enqueueDownload(book, listener);
    }

    public final synchronized void enqueueDownload(BeanShelfBook book, TransactionBase listener) {
        if (book == null || activeTasks.containsKey(book.id)) {
            return;
        }
        // add returns false for a task the set already holds as equal, so the count only grows on
        // a real insert.
        if (pendingTasks.add(new DownloadTask(book.id, book, listener))) {
            pendingCount.incrementAndGet();
        }
        startPending();
    }

    /** Drops the book's pending task and cancels its running download. */
    public final void cancel(int bookId) {
        // This isn't synchronized: the concurrent set's iterator tolerates adds running alongside
        // it. A running download is cancelled only once its call has been set.
        Iterator<DownloadTask> it = pendingTasks.iterator();
        while (it.hasNext()) {
            if (it.next().bookId == bookId) {
                it.remove();
                pendingCount.decrementAndGet();
            }
        }
        DownloadTask task = activeTasks.get(bookId);
        if (task != null && task.call != null) {
            task.call.cancel();
        }
    }

    public final synchronized void startPending() {
        while (activeTasks.size() < MAX_ACTIVE && !pendingTasks.isEmpty()) {
            // pollFirst takes the lowest task in the set's order; null means a concurrent cancel
            // emptied the set after the check.
            DownloadTask task = pendingTasks.pollFirst();
            if (task == null) {
                return;
            }
            pendingCount.decrementAndGet();
            activeTasks.put(task.bookId, task);
            // The observer ignores values and completion and hands any error to RxJavaPlugins.
            Schedulers.io().scheduleDirect(() -> new SourceSubscription(new ActionRouter(6, this, task), 1).subscribe(new DownstreamObserver() {
                public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {} public void onNext(Object value) {} public void onComplete() {}
                public void onError(Throwable t) { io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException(t)); }
            }));
        }
    }
}
