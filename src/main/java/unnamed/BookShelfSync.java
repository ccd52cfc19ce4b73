/*
 * Moves shelf work between the server and the local ORM store using RxJava. Every entry point
 * except saveOrUpdateLocalBook wraps a task, runs it on the io scheduler and registers the
 * subscription in syncScheduler. All of them except syncShelfBooks deliver their results on the
 * Android main thread. Sync, fetch, runOnIdle and whole-shelf refresh read
 * BookCacheManager.version first and hand that number to their tasks and callbacks, so each result
 * stays tied to the data version it was started for. saveOrUpdateLocalBook reconciles one server
 * record with the local row and its file, on whatever thread calls it.
 */
package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Keeps the local book shelf in step with the server: single-book add, delete
 * and refresh, whole-shelf sync, and saving fetched books locally.
 */
public final class BookShelfSync {

    /**
     * Every method here that starts a chain adds its Disposable to this composite, so disposing or
     * clearing it cancels all shelf work still running.
     */
    public static final CompositeDisposable syncScheduler = new CompositeDisposable();
    /**
     * Data version of the most recent whole-shelf refresh started by refreshShelf, or -1 before
     * the first one. Inside this class it is read and written only while holding the
     * pendingCallbacks lock.
     */
    public static int lastSyncedVersion = -1;

    /**
     * Callbacks from whole-shelf refresh requests that arrived while a refresh for the same
     * version was already running. All access in this class synchronizes on the list itself.
     */
    public static final ArrayList pendingCallbacks = new ArrayList();

    /**
     * Runs the callback on the calling thread unless it is null. Any exception thrown by run()
     * reaches the caller.
     */
    public static void runSafely(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Does nothing when no user is logged in. Otherwise BookSyncTask(bookId, 5) runs on an io
     * thread. Success goes to ShelfBookCallback(bookId, 5) and an error goes to
     * ShelfBookCallback(bookId, 8), both on the main thread.
     */
    public static void addShelfBook(int bookId) {
        if (!AppSession.isLoggedIn()) {
            return;
        }
        String.format("[準備] 正在調用 addShelfBook API - 書籍 ID: %d", bookId);

        Disposable chain = Observable.fromCallable(
                new BookSyncTask(bookId, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShelfBookCallback(bookId, 5),
                        new ShelfBookCallback(bookId, 8));
        syncScheduler.add(chain);
    }

    /**
     * Same flow as addShelfBook, but the task and callbacks carry codes 6 and 7 in place of 5 and
     * 8.
     */
    public static void deleteShelfBook(int bookId) {
        if (!AppSession.isLoggedIn()) {
            return;
        }
        String.format("[準備] 正在調用 delShelfBook API - 書籍 ID: %d", bookId);

        Disposable chain = Observable.fromCallable(
                new BookSyncTask(bookId, 6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShelfBookCallback(bookId, 6),
                        new ShelfBookCallback(bookId, 7));
        syncScheduler.add(chain);
    }

    /**
     * With isResume set, change listeners are notified first, even if refreshTrigger is false or
     * the user is logged out. The server sync itself needs refreshTrigger, a logged-in user with
     * server sync enabled, and a pending request for the current version.
     */
    public static void syncShelfBooks(boolean refreshTrigger,
                                      Set serverBooks,
                                      boolean isResume) {
        if (isResume) {
            new ShelfChangeNotifier().notifyChanged();
        }
        if (!refreshTrigger) {
            return;
        }
        int v = BookCacheManager.version.get();
        boolean loggedInWithServer = AppSession.isLoggedIn() && AppSession.isServerSyncEnabled();
        if (!loggedInWithServer) {
            return;
        }

        // only the sync that was requested for this version may run
        synchronized (TransactionBase.class) {
            // Example: with version 4 and requestedVersion 4, this call takes the request by
            // setting it to -1. A second call for version 4 then finds -1 and returns.
            if (TransactionBase.requestedVersion != v) {
                return;
            }
            TransactionBase.requestedVersion = -1;
        }

        // Copies the caller's set so later changes to it cannot reach the background task. A null
        // serverBooks throws here.
        HashSet ownSnapshot = new HashSet(serverBooks);
        ShelfSetTask setTask = new ShelfSetTask(ownSnapshot, v, 3);
        Completable completable = Completable.fromAction(setTask)
                .subscribeOn(Schedulers.io());
        ShelfSyncHandler completeHandler = new ShelfSyncHandler(6);
        ShelfSyncHandler errorHandler = new ShelfSyncHandler(7);
        // The observer takes the error handler first and the completion handler second. There is
        // no observeOn here, so code 6 or code 7 runs on the io thread. The observer is itself the
        // Disposable kept in syncScheduler.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(errorHandler, completeHandler);
        completable.subscribe(observer);
        syncScheduler.add(observer);
    }

    public final void fetchShelfBooks(EventRunnable callback) {
        AppSession.isServerSyncEnabled();
        AppSession.isLoggedIn();

        int v = BookCacheManager.version.get();
        // The set and the one-element errorFlag array are passed to both the io-side FetchSource
        // and the main-thread SyncCompletionConsumer. That is why the set is synchronized and the
        // flag is kept in a mutable array.
        Set snapshot = Collections.synchronizedSet(
                new HashSet<>());
        boolean[] errorFlag = new boolean[]{false};
        FetchSource source = new FetchSource(this, errorFlag, snapshot, v);
        Disposable chain = Observable.fromCallable(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncCompletionConsumer(this, v, snapshot, errorFlag, callback),
                        new ShelfFailureCallback(callback, 9));
        syncScheduler.add(chain);
    }

    public final void runOnIdle(Runnable callback) {
        int bookVersion = BookCacheManager.version.get();
        int lastSyncVersion = PendingTaskQueue.lastSyncVersion;

        // Example: lastSyncVersion 7 and current version 7 means this version is already synced,
        // so the callback runs right away on the calling thread.
        if (lastSyncVersion == bookVersion) {
            runSafely(callback);
            return;
        }

        ShelfSnapshot groupState = ShelfState.INITIAL;
        boolean syncing;
        // Reads the phase under the ShelfState class lock. Any phase other than IDLE counts as a
        // sync in progress.
        synchronized (ShelfState.class) {
            syncing = (ShelfPhase) ShelfState.snapshot.phase != ShelfPhase.IDLE;
        }
        if (syncing) {
            // While a sync is in progress, the version is attached to the state machine and the
            // callback runs at once without waiting for it.
            SyncStateMachine.attach(bookVersion);
            runSafely(callback);
            return;
        }
        // Every callback returned by the claim runs here on the calling thread. Only a caller
        // marked as leader goes on to start ShelfStateTask(14), so the other callers stop after
        // running their callbacks.
        SyncClaim claim = PendingTaskQueue.claim(bookVersion, callback);
        for (Runnable queued : (List<Runnable>) claim.callbacks) {
            runSafely(queued);
        }
        boolean leaderElected = claim.leader;
        if (!leaderElected) {
            return;
        }
        // The same leaderCallback goes to the success handler and the error handler, so it is
        // reachable on either outcome.
        EventRunnable leaderCallback = new EventRunnable(bookVersion, 2);
        Disposable chain = Observable.fromCallable(
                new ShelfStateTask(14))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookShelfSync2(this, bookVersion, leaderCallback, 2),
                        new ShelfErrorCallback(14, this, leaderCallback));
        syncScheduler.add(chain);
    }

    /**
     * A null targetBookId refreshes the whole shelf. scope is a display label handed only to the
     * success callback. Example: with lastSyncedVersion 3 and version 3, whenDone is queued and
     * the method returns. With version 4, lastSyncedVersion becomes 4, the queue is emptied and
     * whenDone is wrapped in DelayedTabRunnable. A single-book refresh skips this check and uses
     * whenDone as given.
     */
    public static void refreshShelf(Integer targetBookId, Runnable whenDone) {
        String scope = targetBookId != null
                ? "單本書籍 (ID: " + targetBookId + ")"
                : "所有書籍";

        int currentDataVersion = BookCacheManager.version
                .get();
        Runnable cb = whenDone;
        if (targetBookId == null) {
            // a whole-shelf refresh for the same version only queues its callback
            synchronized (pendingCallbacks) {
                if (lastSyncedVersion == currentDataVersion) {
                    if (whenDone != null)
                        pendingCallbacks.add(whenDone);
                    return;
                }
                lastSyncedVersion = currentDataVersion;
                pendingCallbacks.clear();
            }
            cb = new DelayedTabRunnable(currentDataVersion, whenDone, 9);
        }

        ShelfRefreshSource src = new ShelfRefreshSource(targetBookId, currentDataVersion, 1);
        // The success callback is built with scope and the error callback without it. Both carry
        // the version and the same cb.
        Disposable chain = Observable.fromCallable(src)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShelfRefreshCallback(scope, targetBookId, currentDataVersion, cb),
                        new ShelfRefreshCallback(targetBookId, currentDataVersion, cb));
        syncScheduler.add(chain);
    }

    /**
     * When a local row exists, one of three branches runs: drop the book, keep the file and
     * refresh its metadata, or replace the file. Without a local row, a new row is saved only
     * under server sync for a book that is purchased and not deleted. All ORM and file calls block
     * the calling thread.
     */
    public static void saveOrUpdateLocalBook(BeanShelfBook apiData,
                                              boolean triggerCallback) {
        Object rawbook = AppUtils.getOrm().queryById(apiData.id, BeanShelfBook.class);

        String.format("[IO執行緒] 檢查本地書籍 - ID: %d, 是否存在: %b",
                apiData.id, rawbook != null);

        if (rawbook != null) {
            // Example: is_purchased true but deleted_at set still counts as removed, so the row
            // and the file at the local uri are deleted.
            boolean isRemoved = !apiData.is_purchased
                    || apiData.deleted_at != null;
            if (isRemoved) {
                AppUtils.getOrm().delete(new BizBookShelfPrivate(apiData));
                BookFileUtils.deleteFile(((BeanShelfBook) rawbook).uri);
                String.format("[IO執行緒] 移除未購買或已刪除的書籍 - ID: %d",
                        apiData.id);
                return;
            }

            String existingMd5 = ((BeanShelfBook) rawbook).pdf_md5;
            // Checksums are compared ignoring case. A null local pdf_md5, or a null or different
            // server pdf_md5, falls through to the file-replacement branch.
            if (existingMd5 != null
                    && existingMd5.equalsIgnoreCase(apiData.pdf_md5)) {
                // The server record is what gets saved, but it takes the local uri when that is
                // non-null. It always takes the local pubk, prik and prok.
                String uri = ((BeanShelfBook) rawbook).uri;
                if (uri != null) {
                    apiData.uri = uri;
                }
                apiData.pubk = ((BeanShelfBook) rawbook).pubk;
                apiData.prik = ((BeanShelfBook) rawbook).prik;
                apiData.prok = ((BeanShelfBook) rawbook).prok;
                AppUtils.getOrm().save(new BizBookShelfPrivate(apiData));
                String.format("[IO執行緒] 更新書籍資訊 - ID: %d",
                        apiData.id);
                return;
            }

            // the file changed on the server: drop the local copy and fetch it again
            BookFileUtils.deleteFile(((BeanShelfBook) rawbook).uri);
            ((BeanShelfBook) rawbook).pdf_md5 = apiData.pdf_md5;
            ((BeanShelfBook) rawbook).purchased_at = apiData.purchased_at;
            // Only pdf_md5 and purchased_at come from the server here. The local record is saved
            // with its other fields, and that record is what gets queued for download.
            AppUtils.getOrm().save(new BizBookShelfPrivate((BeanShelfBook) rawbook));
            BookShelfSyncManager.getInstance().enqueueDownload((BeanShelfBook) rawbook,
                    null);
            String.format("[IO執行緒] 更新書籍檔案 - ID: %d", apiData.id);
            return;
        }

        // With no local row, books that are unpurchased or deleted on the server are ignored.
        // triggerCallback notifies listeners only when a new row was saved.
        if (AppSession.isServerSyncEnabled()) {
            boolean purchased = apiData.is_purchased;
            if (purchased && apiData.deleted_at == null) {
                BizBookShelfPrivate bd = new BizBookShelfPrivate(apiData);
                AppUtils.getOrm().save(bd);
                String.format("[IO執行緒] 保存新購買的書籍到本地 - ID: %d",
                        apiData.id);
                if (triggerCallback) {
                    new ShelfChangeNotifier().notifyChanged();
                }
            }
        }
    }
}
