/*
 * Supplies RxJava sources for three jobs chosen by kind. Kind 0 returns a Completable created from
 * a BookStateSource that then runs a SettleAndSyncTask. Kind 1 pushes annotations and bookmarks
 * through two MarkupPushTask steps with retries. Kind 2 returns a Single of page data for a named
 * book. Each job compares a captured login generation with BookCacheManager.version and does
 * nothing or fails when they differ. Kinds 0 and 1 keep their state in the ReloadTimestampHolder
 * given as source.
 */
package unnamed;

import android.content.SharedPreferences;

import com.fenvotix.data.bean.BeanReadPageResult;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.markup.BeanBookSyncRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SyncSupplier implements Supplier {
    public final Object source;
    public final int kind;

    public SyncSupplier(ParamBundle paramBundle, SignalGate signalGate) {
        this.kind = 2;
        this.source = paramBundle;
    }

    /**
     * kind must be 0 or 1 with this constructor, since any other value reaches the default branch,
     * which casts source to ParamBundle.
     */
    public SyncSupplier(ReloadTimestampHolder holder, int kind) {
        this.kind = kind;
        this.source = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ReloadTimestampHolder importFuture = (ReloadTimestampHolder) this.source;
                Completable result = Completable.complete();
                AtomicInteger version = BookCacheManager.version;
                int captureVersion = version.get();
                // Nothing to do for a generation other than the login's, or while a run for it is in flight
                if (AppSession.cacheVersion != captureVersion) {
                } else if (importFuture.inFlight && importFuture.generation == version.get()) {
                } else {
                    int generation = version.get();
                    // The flag and generation are set when get runs, not when the returned
                    // Completable is subscribed. A later call with the same generation is
                    // therefore skipped even if this result is never subscribed.
                    importFuture.inFlight = true;
                    importFuture.generation = generation;
                    BookStateSource stateSource = new BookStateSource(importFuture);
                    // Completable.create calls onResult for each subscriber, and the
                    // SettleAndSyncTask, given the generation captured here, runs only after that
                    // source completes.
                    Completable delayedSource = Completable.create(stateSource::onResult);
                    SettleAndSyncTask action = new SettleAndSyncTask(importFuture, generation, 1);
                    result = delayedSource.doOnComplete(action);
                }
                return result;
            }
            case 1: {
                ReloadTimestampHolder notePushFuture = (ReloadTimestampHolder) this.source;
                Completable result = Completable.complete();
                // Without a login, or with server sync off, an already completed Completable is
                // returned.
                if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
                    int captureVersion = BookCacheManager.version.get();
                    // A generation other than the login's pushes nothing.
                    if (AppSession.cacheVersion != captureVersion) {
                    } else {
                        String token = AppSession.getToken();
                        SharedPreferences userPrefs = AppSession.getUserPrefs();
                        // Seed the global sync keys from the per-book sync records
                        if (!userPrefs.contains("global_note_key") || !userPrefs.contains("global_bm_key")) {
                            List records = AppUtils.getRepository().query(BeanBookSyncRecord.class);
                            ArrayList noteKeys = new ArrayList<>(records.size());
                            ArrayList bookmarkKeys = new ArrayList<>(records.size());
                            for (BeanBookSyncRecord item : (List<BeanBookSyncRecord>) records) {
                                noteKeys.add(Long.valueOf(item.sync_annotation_key));
                                bookmarkKeys.add(Long.valueOf(item.sync_bookmark_key));
                            }
                            // When either key is missing, both are written with the largest
                            // per-book keys, which overwrites the one that was present.
                            long maxNoteKey = TransactionBase.maxKey(noteKeys);
                            long maxBookmarkKey = TransactionBase.maxKey(bookmarkKeys);
                            AppSession.getUserPrefs().edit().putLong("global_note_key", maxNoteKey).putLong("global_bm_key", maxBookmarkKey).apply();
                            records.size();
                        }
                        MarkupPushTask permanentCursorTask = new MarkupPushTask(notePushFuture, captureVersion, token);
                        // Completable.defer builds the task's source anew on each subscription, so
                        // every retry starts the push afresh.
                        Completable annotationCursorSrc = Completable.defer(permanentCursorTask);
                        MarkupPushTask nonPermanentCursorTask = new MarkupPushTask(notePushFuture, token, captureVersion);
                        Completable bookmarkCursorSrc = Completable.defer(nonPermanentCursorTask);
                        Completable fallbackOp = annotationCursorSrc.andThen(bookmarkCursorSrc);
                        TaskDispatcher2 notificationHandler = new TaskDispatcher2(11);
                        Scheduler io = Schedulers.io();
                        Completable retryOp = fallbackOp.subscribeOn(io).doOnComplete(notificationHandler);
                        TaskDispatcher2 completionHandler = new TaskDispatcher2(12);
                        Completable tapOp = retryOp;
                        // retry(3, predicate) resubscribes to the whole chain at most three more
                        // times while the TaskDispatcher2 predicate accepts the error. This
                        // repeats the first push even if only the second failed, and each attempt
                        // again runs on the io scheduler with its completion action.
                        Completable preemptOp = tapOp.retry(3, completionHandler);
                        result = preemptOp;
                    }
                } else {
                }
                return result;
            }
            default: {
                ParamBundle bundleCopy = (ParamBundle) this.source;
                Single importFuture;
                // A bundle from another generation fails without a request; Single.error with a
                // supplier creates the exception for each subscriber.
                if (bundleCopy.code != BookCacheManager.version.get()) {
                    IllegalStateException error = new IllegalStateException("登入世代已變更，不送出舊批次");
                    ErrorSupplier errorSupplier = new ErrorSupplier(error);
                    importFuture = Single.error(errorSupplier);
                } else {
                    String bookName = bundleCopy.name;
                    // getClass throws NullPointerException here when the bundle has no name,
                    // before updatePageData is called.
                    bookName.getClass();
                    Single<BeanResponse<List<BeanReadPageResult>>> pages = ApiProvider.instance.service.updatePageData(bookName);
                    TypedHandler pageMapper = TypedHandler.DEFAULT_KIND;
                    pages.getClass();
                    importFuture = pages.map(pageMapper::apply);
                }
                return importFuture;
            }
        }
    }
}
