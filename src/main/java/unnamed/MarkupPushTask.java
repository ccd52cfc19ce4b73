/*
 * Wraps one of three markup operations behind a Supplier, and which one runs depends on the
 * constructor used. Kinds 0 and 1 build sync Completables from a ReloadTimestampHolder, and kind 2
 * sends a bulk push request. Nothing runs until get() is called. Both sync kinds read the note and
 * bookmark keys from user preferences at get() time. They pass three fresh counters to both the
 * stream and a StatsTask attached with doFinally, so the task sees whatever counts the stream
 * accumulated.
 */
package unnamed;

import com.fenvotix.data.markup.BeanBulkMarkupPushRequest;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public final class MarkupPushTask implements ResultSupplier, Supplier {
    /**
     * Set to 0, 1 or 2 by the constructor; get() treats any value other than 0 and 1 as the
     * push-request case.
     */
    public final int kind;
    public final Object payload;
    public final int pushId;
    public final String accountId;

    /**
     * Selects kind 2; payload is the request that get() sends.
     */
    public MarkupPushTask(int pushId, String accountId, BeanBulkMarkupPushRequest request) {
        this.kind = 2;
        this.pushId = pushId;
        this.accountId = accountId;
        this.payload = request;
    }

    @Override
    public final Object get() {
        Completable stream;
        int id = this.pushId;
        Object target = this.payload;
        switch (this.kind) {
            case 0:
                ReloadTimestampHolder reloadTimestampHolder = (ReloadTimestampHolder) target;
                // Both keys default to 0 when absent and are read on each call to get(), not at
                // construction.
                long noteKey = AppSession.getUserPrefs().getLong("global_note_key", 0L);
                long bookmarkKey = AppSession.getUserPrefs().getLong("global_bm_key", 0L);
                AtomicInteger atomicInteger = new AtomicInteger(0);
                AtomicInteger atomicInteger2 = new AtomicInteger(0);
                AtomicInteger atomicInteger3 = new AtomicInteger(0);
                // doFinally runs the StatsTask after completion, error or disposal. The trailing 1
                // sets it apart from kind 1's StatsTask, which passes 0.
                stream = reloadTimestampHolder.createSyncStream(this.accountId, id, noteKey, bookmarkKey, atomicInteger, atomicInteger2, atomicInteger3).doFinally(new StatsTask(atomicInteger, atomicInteger2, atomicInteger3, noteKey, bookmarkKey, 1));
                break;
            case 1:
                ReloadTimestampHolder reloadTimestampHolder2 = (ReloadTimestampHolder) target;
                long noteKey2 = AppSession.getUserPrefs().getLong("global_note_key", 0L);
                long bookmarkKey2 = AppSession.getUserPrefs().getLong("global_bm_key", 0L);
                AtomicInteger atomicInteger4 = new AtomicInteger(0);
                AtomicInteger atomicInteger5 = new AtomicInteger(0);
                AtomicInteger atomicInteger6 = new AtomicInteger(0);
                String account = this.accountId;
                // pendingItems is cleared as soon as get() runs, before the Single is subscribed,
                // even if the returned stream is never subscribed.
                reloadTimestampHolder2.pendingItems.clear();
                // fromCallable defers BookSyncTask until subscription, and subscribeOn moves that
                // work to the io scheduler. Its result then drives MarkupSyncStep through
                // flatMapCompletable.
                Single source = Single.fromCallable(new BookSyncTask(reloadTimestampHolder2, id)).subscribeOn(Schedulers.io());
                MarkupSyncStep syncStep = new MarkupSyncStep(reloadTimestampHolder2, account, id, atomicInteger4, atomicInteger5, atomicInteger6);
                Completable operator = source.flatMapCompletable(syncStep);
                StatsTask statsTask = new StatsTask(atomicInteger4, atomicInteger5, atomicInteger6, noteKey2, bookmarkKey2, 0);
                stream = operator.doFinally(statsTask);
                break;
            default:
                BeanBulkMarkupPushRequest beanBulkMarkupPushRequest = (BeanBulkMarkupPushRequest) target;
                // The id check and the account check run synchronously inside get(), so a failure
                // surfaces as an exception from get() rather than as a stream error.
                ReloadTimestampHolder.verifyPushId(id);
                String currentAccount = this.accountId;
                // A null accountId, or one that differs from the current session token, aborts
                // with NonRetryableException.
                if (currentAccount == null || !currentAccount.equals(AppSession.getToken())) {
                    throw new NonRetryableException();
                }
                // Returns pushMarkup's result directly instead of a Completable built here.
                return ApiProvider.instance.service.pushMarkup(beanBulkMarkupPushRequest);
        }
        return stream;
    }

    /**
     * Selects kind 0. Only the parameter order (holder, String, int) separates this from the kind
     * 1 constructor, so swapping the last two arguments changes which sync runs.
     */
    public MarkupPushTask(ReloadTimestampHolder reloadTimestampHolder, String accountId, int pushId) {
        this.kind = 0;
        this.payload = reloadTimestampHolder;
        this.accountId = accountId;
        this.pushId = pushId;
    }

    /**
     * Selects kind 1; the order (holder, int, String) must be kept apart from the kind 0
     * constructor.
     */
    public MarkupPushTask(ReloadTimestampHolder reloadTimestampHolder, int pushId, String accountId) {
        this.kind = 1;
        this.payload = reloadTimestampHolder;
        this.pushId = pushId;
        this.accountId = accountId;
    }
}
