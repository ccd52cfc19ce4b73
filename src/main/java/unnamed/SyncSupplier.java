package unnamed;

import android.content.SharedPreferences;

import com.fenvotix.data.bean.BeanReadPageResult;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.markup.BeanBookSyncRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import unnamed.AppFlags;
import io.reactivex.rxjava3.core.Observable;

public final class SyncSupplier implements SourceSupplier {
    public final Object source;
    public final int kind;

    /**
     * The gate argument is not kept; this constructor always selects kind 2.
     */
    public SyncSupplier(ParamBundle paramBundle, SignalGate signalGate) {
        this.kind = 2;
        this.source = paramBundle;
    }

    public SyncSupplier(ReloadTimestampHolder holder, int kind) {
        this.kind = kind;
        this.source = holder;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 return Completables.EMPTY when there is nothing to run.
        switch (this.kind) {
            case 0: {
                ReloadTimestampHolder importFuture = (ReloadTimestampHolder) this.source;
                Observable result = Completables.EMPTY;
                AtomicInteger version = BookCacheManager.version;
                int captureVersion = version.get();
                // Nothing to do when the cache matches the login generation or a run for it is in flight
                if (AppSession.cacheVersion == captureVersion) {
                    AtomicBoolean flagHolder = AppFlags.flag;
                } else if (importFuture.inFlight && importFuture.generation == version.get()) {
                    AtomicBoolean flagHolder = AppFlags.flag;
                } else {
                    // The generation and in-flight flag are set before the chain is built, so a
                    // repeat call for the same generation returns EMPTY.
                    int generation = version.get();
                    importFuture.inFlight = true;
                    importFuture.generation = generation;
                    BookStateSource stateSource = new BookStateSource(importFuture);
                    Completable delayedSource = new Completable(stateSource, 0);
                    SettleAndSyncTask action = new SettleAndSyncTask(importFuture, generation, 1);
                    // The chain runs the delayed state source, then settles and syncs for the
                    // recorded generation.
                    result = new SubscribeOperator(1, delayedSource, action);
                }
                return result;
            }
            case 1: {
                ReloadTimestampHolder notePushFuture = (ReloadTimestampHolder) this.source;
                Observable result = Completables.EMPTY;
                // Nothing is pushed unless the session is logged in and server sync is enabled.
                if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
                    int captureVersion = BookCacheManager.version.get();
                    // A cache already at the current generation needs no push.
                    if (AppSession.cacheVersion == captureVersion) {
                        AtomicBoolean flagHolder = AppFlags.flag;
                    } else {
                        String token = AppSession.getToken();
                        SharedPreferences userPrefs = AppSession.getUserPrefs();
                        // Seed the global sync keys from the per-book sync records
                        if (!userPrefs.contains("global_note_key") || !userPrefs.contains("global_bm_key")) {
                            // Both keys are rewritten, each set to the largest per-book value,
                            // when either one is missing.
                            List records = AppUtils.getRepository().queryAll(BeanBookSyncRecord.class);
                            ArrayList noteKeys = new ArrayList<>(records.size());
                            ArrayList bookmarkKeys = new ArrayList<>(records.size());
                            for (BeanBookSyncRecord item : (List<BeanBookSyncRecord>) records) {
                                noteKeys.add(Long.valueOf(item.sync_annotation_key));
                                bookmarkKeys.add(Long.valueOf(item.sync_bookmark_key));
                            }
                            long maxNoteKey = TransactionBase.maxKey(noteKeys);
                            long maxBookmarkKey = TransactionBase.maxKey(bookmarkKeys);
                            // apply updates preferences in memory at once and writes them to disk
                            // in the background.
                            AppSession.getUserPrefs().edit().putLong("global_note_key", maxNoteKey).putLong("global_bm_key", maxBookmarkKey).apply();
                            records.size();
                            AtomicBoolean flagHolder = AppFlags.flag;
                        }
                        // Both push tasks get the token and generation captured before the chain
                        // runs. Argument order selects between the two MarkupPushTask
                        // constructors.
                        MarkupPushTask permanentCursorTask = new MarkupPushTask(notePushFuture, captureVersion, token);
                        Completable annotationCursorSrc = new Completable(permanentCursorTask, 1);
                        MarkupPushTask nonPermanentCursorTask = new MarkupPushTask(notePushFuture, token, captureVersion);
                        Completable bookmarkCursorSrc = new Completable(nonPermanentCursorTask, 1);
                        // The annotation source and the bookmark source are combined into one
                        // operator.
                        SubscribeOperator fallbackOp = new SubscribeOperator(0, annotationCursorSrc, bookmarkCursorSrc);
                        TaskDispatcher2 notificationHandler = new TaskDispatcher2(11);
                        Scheduler io = SchedulerPool.io;
                        // The combined push is scheduled on the io pool.
                        ScheduledStage retryOp = new ScheduledStage(fallbackOp, io, notificationHandler);
                        TaskDispatcher2 completionHandler = new TaskDispatcher2(12);
                        WrappingStage tapOp = new WrappingStage(retryOp, 0);
                        HandlerStage preemptOp = new HandlerStage(tapOp, completionHandler);
                        result = new Completable(preemptOp, 4);
                    }
                } else {
                    AtomicBoolean flagHolder = AppFlags.flag;
                }
                return result;
            }
            default: {
                ParamBundle bundleCopy = (ParamBundle) this.source;
                DeferredResult importFuture;
                // A batch built for an older login generation fails with an error and sends
                // nothing.
                if (bundleCopy.code != BookCacheManager.version.get()) {
                    IllegalStateException error = new IllegalStateException("登入世代已變更，不送出舊批次");
                    ErrorSupplier errorSupplier = new ErrorSupplier(error);
                    importFuture = new WrappedResult(errorSupplier, 5);
                } else {
                    String bookName = bundleCopy.name;
                    // Throws on a null book name before any request is made.
                    bookName.getClass();
                    String baseUrl = ApiHttpClient.BASE_URL;
                    DeferredResult<BeanResponse<List<BeanReadPageResult>>> pages = ApiProvider.instance.service.getReadPages(bookName);
                    TypedHandler pageMapper = TypedHandler.PAGE_MAPPER;
                    pages.getClass();
                    // The read-pages response is mapped through PAGE_MAPPER.
                    importFuture = new MappedResult(pages, pageMapper, 1);
                }
                return importFuture;
            }
        }
    }
}
