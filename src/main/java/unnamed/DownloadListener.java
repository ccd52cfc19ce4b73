/*
 * Relays the outcome of one book download task. It forwards each event to the task's own listener
 * and frees the task's slot in the sync manager so pending downloads can start. It then reports
 * the result once to an observer as a book id with a success flag, followed by completion.
 */
package unnamed;

import java.io.Serializable;

public final class DownloadListener extends TransactionBase {
    public final BookShelfSyncManager manager;
    public final DownloadTask task;
    public final ConsumerObserver queue;

    public DownloadListener(BookShelfSyncManager manager, DownloadTask task, ConsumerObserver queue) {
        this.manager = manager;
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final void onSuccess(String format, String url) {
        DownloadTask task = this.task;
        int id = task.bookId;
        int id1 = task.bookId;
        String.format("[成功] 書籍 %d 下載完成: %s", Integer.valueOf(id), url);
        // The task's listener is optional, and a null one is skipped.
        TransactionBase callback = task.listener;
        if (callback != null) {
            callback.onSuccess(format, url);
        }
        BookShelfSyncManager manager = this.manager;
        // The slot is released in this order: the id goes to activeTasks.remove, the active
        // counter is decremented, and then startPending runs.
        manager.activeTasks.remove(id1);
        String.format("[完成] 剩餘活躍下載: %d", Integer.valueOf(manager.activeCount.decrementAndGet()));
        manager.startPending();
        ConsumerObserver queue = this.queue;
        // A disposed observer receives neither the pair nor completion, but the manager
        // bookkeeping above has already happened.
        if (!queue.isDisposed()) {
            queue.onNext(new IntBooleanPair(id1, true));
            queue.onComplete();
        }
    }

    @Override
    public final void onFailure(String format, String url, Serializable error) {
        // A null error throws NullPointerException here, so in that case neither the listener nor
        // the manager is updated.
        String errorText = error.toString();
        DownloadTask task = this.task;
        int id = task.bookId;
        int id1 = task.bookId;
        String.format("[失敗] 書籍 %d 下載失敗: %s", Integer.valueOf(id), errorText);
        TransactionBase callback = task.listener;
        if (callback != null) {
            callback.onFailure(format, url, error);
        }
        BookShelfSyncManager manager = this.manager;
        manager.activeTasks.remove(id1);
        String.format("[失敗] 剩餘活躍下載: %d", Integer.valueOf(manager.activeCount.decrementAndGet()));
        manager.startPending();
        ConsumerObserver queue = this.queue;
        if (!queue.isDisposed()) {
            queue.onNext(new IntBooleanPair(id1, false));
            queue.onComplete();
        }
    }

    @Override
    public final void onProgress(long progress, long total) {
        // Progress is only forwarded; the manager and the observer are not involved.
        TransactionBase callback = task.listener;
        if (callback != null) {
            callback.onProgress(progress, total);
        }
    }
}
