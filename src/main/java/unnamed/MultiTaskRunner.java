/*
 * Bundles many small callbacks into one class: the kind given at construction and the target
 * object decide what each interface method does. The target is cast to whatever type the chosen
 * branch expects, so a kind paired with the wrong target fails with a ClassCastException. execute
 * does event-store upkeep; get builds Stripe request options or a key; onRefresh drives the
 * bookshelf pull-to-refresh; run either runs a wrapped task or imports a shared database and
 * uploads book ids. The insets listener passes window inset changes on to callbacks, and the
 * remaining methods cover error handling, timestamp lookups and removing a snapshot observer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.fenvotix.data.bean.BeanAccountSync;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.ApiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import tw.org.ralvomex.app.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.ApiProvider;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import androidx.core.graphics.Insets;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Scheduler;
import retrofit2.Response;
import io.reactivex.rxjava3.exceptions.Exceptions;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;

public final class MultiTaskRunner implements PullRefreshListener, Action, ResultHandler, ValueProvider, Consumer, EventConsumer, OnApplyWindowInsetsListener {
    /**
     * Chooses the branch in each switch; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Its type depends on the method and kind, so it must match the kind chosen at construction.
     */
    public final Object target;

    public MultiTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            // Kind 13 runs both statements in one transaction, so clearing the dropped-event log
            // and stamping the upload time happen together or not at all.
            case 13: {
                EventDatabase eventStore = (EventDatabase) ((EventStoreOwner) this.target).eventStore;
                SQLiteDatabase database = eventStore.getDb();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock reading is concatenated straight into the SQL as the new
                    // last_metrics_upload_ms value.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction in finally commits only if setTransactionSuccessful was
                    // reached; an exception from either statement rolls both back.
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Every other kind reads the stored transport contexts inside a store transaction
                // and hands each one to the scheduler again, passing 1 and false for every
                // context.
                ContextRescheduler rescheduler = (ContextRescheduler) this.target;
                for (TransportContext eventContext : (Iterable<TransportContext>) ((EventDatabase) rescheduler.eventStore).inTransaction(new StoreOperation(20))) {
                    ((WorkScheduler) rescheduler.scheduler).schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 6 returns just the publishable key from the component's payment configuration.
            case 6:
                return ((StripeConfigProvider) this.target).component.paymentConfiguration.getPublishableKey();
            // Kind 7 builds request options from the configuration's publishable key and connected
            // account id.
            case 7: {
                PaymentConfiguration configuration = (PaymentConfiguration) this.target;
                return new ApiRequest.Options(configuration.getPublishableKey(), configuration.getStripeAccountId(), null);
            }
            // Other kinds call the key provider on every get, so the options carry the key current
            // at call time and no account id.
            default: {
                PublishableKeySupplier supplier = (PublishableKeySupplier) this.target;
                return new ApiRequest.Options((String) supplier.publishableKeyProvider.invoke(), null, null);
            }
        }
    }

    /**
     * Each refused refresh calls finishRefresh before returning, so the pull ends at once without
     * any sync work.
     */
    @Override
    public final void onRefresh(PullRefreshLayout layout) {
        try {
            BookshelfFragment fragment = (BookshelfFragment) this.target;
            if (fragment.refreshDisabled) {
                fragment.finishRefresh();
                return;
            }
            // A refresh already in progress is never started a second time.
            if (fragment.isRefreshing) {
                fragment.finishRefresh();
                return;
            }
            // Logged-out users get an immediate finished callback with true and no network work.
            if (!AppSession.isLoggedIn()) {
                BookshelfListener listener = fragment.listener;
                if (listener != null) {
                    listener.onRefreshFinished(true);
                }
                fragment.finishRefresh();
                return;
            }
            // With no network, a centred toast shows the network error text and the refresh ends.
            if (!MathUtils.isNetworkAvailable(fragment.requireHostContext())) {
                int comm_network_error = R.string.comm_network_error;
                ToastSpec toast = new ToastSpec(ToastStyle.DEFAULT);
                toast.setText(fragment.getHostResources().getString(comm_network_error));
                // 17 is Gravity.CENTER, centring both horizontally and vertically.
                toast.gravity = 17;
                toast.offset = 0;
                ToastManager.instance().toast(toast);
                fragment.finishRefresh();
                return;
            }
            // Set before any work starts, so a second pull during the sync is turned away by the
            // check above.
            fragment.isRefreshing = true;
            boolean syncAccount = AppSession.isServerSyncEnabled();
            // Starts at 3 with server sync, matching the three places that receive the task: the
            // book sync task, the launch call and the sync completion. Without server sync it
            // starts at 1, because only the book sync task receives it.
            AtomicInteger pending = new AtomicInteger(syncAccount ? 3 : 1);
            Runnable task = new RefreshCountdown(fragment, pending);
            // Posts the fragment's timeout runnable 30000 ms ahead, before any sync starts.
            fragment.handler.postDelayed(fragment.refreshTimeout, 30000L);
            new BookSyncTask().execute(task);
            if (syncAccount) {
                AnalyticsTracker.INSTANCE.track("書架下拉刷新");
            }
            if (syncAccount) {
                BookSyncTask.launch(null, task);
                SyncCoordinator coordinator = SyncCoordinators.INSTANCE;
                Scheduler scheduler = Schedulers.io();
                // Waits up to 30000 ms on the io scheduler for the sync coordinator, then delivers
                // completion on the main thread. There, the kind-1 runner below runs the countdown
                // task.
                Completable completable = coordinator.awaitSync("書架下拉刷新", 30000L, scheduler);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                MultiTaskRunner onComplete = new MultiTaskRunner(task, 1);
                // Completable errors are not handled here; RxJava's missing-error consumer
                // forwards them to RxJavaPlugins.
                Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
                CallbackObserver observer = new CallbackObserver(errorHandler, onComplete);
                // Follows RxJava's subscribe contract: a NullPointerException passes through
                // unchanged, fatal errors are rethrown, and any other failure is reported to
                // RxJavaPlugins and then wrapped as the cause of a NullPointerException.
                try {
                    completable.observeOn(mainThread).subscribe(observer);
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    Throwable npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave a method whose signature declares
            // none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 1 runs the wrapped Runnable, which is how the refresh completion above reaches
            // the countdown task.
            case 1:
                ((Runnable) target).run();
                return;
            // Kind 4 delegates to the pending action.
            case 4:
                ((PendingAction) target).perform();
                return;
            // Any other kind copies data from a sibling share database into the app database,
            // optionally uploads book ids, and then always notifies shelf changes and starts a
            // sync.
            default: {
                BookShareHelper syncTask = (BookShareHelper) target;
                BeanAccountSync sync = AppSession.getAccountSync();
                if (sync != null) {
                    boolean isLocalSyncEnabled = sync.isLocalSyncEnabled;
                    SQLiteDatabase writableDatabase = AppUtils.getOrm().getWritableDatabase();
                    try {
                        try {
                            String path = writableDatabase.getPath();
                            // Attaches the file named share, in the same directory as the main
                            // database, under the schema name share, so the statements below can
                            // read share.PrivateBook and the other share tables.
                            writableDatabase.execSQL("attach DATABASE '"
                                    + new File(new File(path).getParent(), "share").getAbsolutePath()
                                    + "' as 'share'");
                            // The attach is done before beginTransaction because SQLite does not
                            // allow ATTACH inside a transaction.
                            writableDatabase.beginTransaction();
                            if (isLocalSyncEnabled) {
                                // loadSharedBookIds runs first, while the share schema is attached
                                // and inside the same transaction.
                                syncTask.loadSharedBookIds(writableDatabase);
                                // replace into overwrites local rows having the same key with the
                                // shared ones, and the next statement clears uri on every imported
                                // book.
                                writableDatabase.execSQL("replace into PrivateBook select * from share.PrivateBook");
                                writableDatabase.execSQL("update PrivateBook set uri = null where id in (select id from share.PrivateBook)");
                                // Imports only annotations whose local_id is not yet recorded as a
                                // share_id and whose book, page and identity hash combination is
                                // not already present. Rows with id 0 and state 0 get state 1, and
                                // is_sync becomes 0. For example, a shared row for book 5, page 12
                                // and hash h is skipped when a local row keyed 5_12_h exists.
                                writableDatabase.execSQL("insert into Annotations (id,book_id,page,content,state,updated_at,is_sync,position,identity_hash,share_id) select tmp.id,tmp.book_id,tmp.page,tmp.content,case when tmp.id=0 and tmp.state=0 then 1 else tmp.state end,tmp.updated_at,0,tmp.position,tmp.identity_hash,tmp.local_id from share.Annotations as tmp where tmp.local_id not in (select share_id from Annotations) and tmp.book_id||'_'||tmp.page||'_'||tmp.identity_hash not in (select book_id||'_'||page||'_'||identity_hash from Annotations)");
                                // Bookmarks follow the same rules, but duplicates are judged by
                                // book and page only.
                                writableDatabase.execSQL("insert into Bookmark (id,book_id,page,content,state,updated_at,is_sync,share_id)  select tmp.id,tmp.book_id,tmp.page,tmp.content,case when tmp.id=0 and tmp.state=0 then 1 else tmp.state end,tmp.updated_at,0,tmp.local_id from share.Bookmark as tmp  where tmp.local_id not in (select share_id from Bookmark) and tmp.book_id||'_'||tmp.page not in (select book_id||'_'||page from Bookmark)");
                                BookShareHelper.migrateBookReadState(writableDatabase);
                            }
                            writableDatabase.setTransactionSuccessful();
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.toString();
                        }
                    } catch (Throwable e) {
                        // Only throwables that are not Exceptions get here; the transaction is
                        // still ended and the share schema detached before the throwable
                        // propagates.
                        writableDatabase.endTransaction();
                        writableDatabase.execSQL("DETACH DATABASE 'share'");
                        throw e;
                    }
                    // The detach comes after endTransaction because SQLite refuses to DETACH
                    // inside a transaction.
                    writableDatabase.endTransaction();
                    writableDatabase.execSQL("DETACH DATABASE 'share'");
                    if (sync.isServerSyncEnabled) {
                        Set bookIds = (LinkedHashSet) syncTask.secondary;
                        if (!bookIds.isEmpty()) {
                            ArrayList uploadIds = new ArrayList<>();
                            for (Integer integer : (Set<Integer>) bookIds) {
                                BeanBook book = (BeanShelfBook) AppUtils.getOrm()
                                        .queryById(integer.intValue(), BeanShelfBook.class);
                                if (book != null) {
                                    String deleted_at = book.deleted_at;
                                    boolean is_purchased = book.is_purchased;
                                    float price = book.price;
                                    // A book is uploaded only if it is not deleted and is either
                                    // purchased or free. For example, price 0.0 qualifies even
                                    // when not purchased, while an unpurchased book at 1.99 does
                                    // not.
                                    if (deleted_at == null && (is_purchased || price <= 0.0F)) {
                                        uploadIds.add(integer);
                                    }
                                }
                            }
                            if (!uploadIds.isEmpty()) {
                                // The qualifying ids are joined with commas into the single string
                                // the batch call takes.
                                String joined = CollectionsHelper.joinToString(uploadIds, ",", null, null, null, 62);
                                try {
                                    // The upload runs synchronously on the calling thread; any
                                    // failure is caught below, so notification and sync still
                                    // follow.
                                    Response response = ApiProvider.instance.service.addBatchToShelf(joined).execute();
                                    if (response.isSuccessful()) {
                                        Object body = response.body();
                                        if (body != null) {
                                            boolean succ = ((BeanResponse) body).succ;
                                        }
                                    }
                                } catch (Exception e) {
                                    new StringBuilder("[IO執行緒] U-4 匯入書號上傳失敗，不阻擋第一輪同步: ")
                                            .append(e.getMessage());
                                }
                            }
                        }
                    }
                    // When neither local nor server sync is enabled, initDatabase is called with
                    // no_sync_ followed by the session token.
                    if (!sync.isLocalSyncEnabled && !sync.isServerSyncEnabled) {
                        AppUtils.initDatabase("no_sync_" + AppSession.getToken());
                    }
                }
                // Runs even when no account sync info exists.
                ShelfChangeNotifier.notifyChanged();
                SyncScheduler.getInstance().startSync();
                return;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsState) {
        ArrayList arrayList = ((InsetsDispatcher) this.target).callbacks;
        WindowInsetsCompat windowInsetsWrapper = insetsState;
        // Insets.max takes the per-side maximum of the two type masks, once for visible insets and
        // once for insets ignoring visibility.
        Insets insets = Insets.max(windowInsetsWrapper.getInsets(519), windowInsetsWrapper.getInsets(64));
        Insets ignoringVisibility = Insets.max(windowInsetsWrapper.getInsetsIgnoringVisibility(519), windowInsetsWrapper.getInsetsIgnoringVisibility(64));
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        // Callbacks are notified only when either value changed, and they are walked from last to
        // first.
        if (!insets.equals(dispatcher.insets) || !ignoringVisibility.equals(dispatcher.insetsIgnoringVisibility)) {
            dispatcher.insets = insets;
            dispatcher.insetsIgnoringVisibility = ignoringVisibility;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                InsetsReceiver callback = (InsetsReceiver) arrayList.get(size);
                callback.insets = insets;
                callback.insetsIgnoringVisibility = ignoringVisibility;
                callback.onInsetsChanged();
            }
        }
        // The incoming insets are returned unchanged.
        return insetsState;
    }

    /**
     * Looks up the target map with the int boxed as the key; a missing key or a null value gives
     * 0.
     */
    @Override
    public final long getLong(int i) {
        Long l = (Long) ((Map) this.target).get(i);
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }

    /**
     * Same lookup as getLong.
     */
    @Override
    public final long lastReadTime(int i) {
        return getLong(i);
    }

    /**
     * The finally block runs the event runnable even if building the message or starting the
     * worker throws.
     */
    @Override
    public final void accept(Object obj) {
        EventRunnable eventRunnable = (EventRunnable) this.target;
        Throwable e = (Throwable) obj;
        try {
            StringBuilder sb = new StringBuilder("[UI執行緒] 獲取書架資料失敗: ");
            sb.append(e.getMessage());
            new WorkerTask().start();
        } finally {
            eventRunnable.run();
        }
    }

    /**
     * Under the snapshot lock, replaces the static applyObservers list with a copy that lacks this
     * observer, so the read and the write cannot interleave with another change under that lock.
     */
    public final void unregister() {
        Function2 observer = (Function2) this.target;
        synchronized (SnapshotKt.getLock()) {
            PrivateAccess.setStatic(SnapshotKt.class, "applyObservers", CollectionsHelper.minus((Iterable) PrivateAccess.getStatic(SnapshotKt.class, "applyObservers"), observer));
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
