/*
 * Shows the single book passed in the intent and drives buying, downloading, shelving and opening
 * it. setupBook rebuilds the UI from the book's encrypted, purchased, deleted and local state, and
 * can start a BookInfoTask refresh; onCreate, onStart, onResume and several push handlers call it.
 * Payment results come back either as a deep link to onNewIntent or as a PaymentResultEvent
 * (posted from onActivityResult) to onPayed, and both lead to onPurchaseSuccess or
 * handlePurchaseFailure. View work goes through runOnMain, which drops it once the binding is
 * cleared, and onDestroy releases handlers, Rx subscriptions, the task, Retrofit calls and the
 * EventBus registration.
 */
package com.fenvotix.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.ui.pdf.reader.MuInstance;
import com.fenvotix.ws.BookIdsMessage;
import com.fenvotix.ws.CartMessage;
import com.litesuits.orm.db.DataBase;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActBookDetailBinding;

import unnamed.ActionRouter;
import io.reactivex.rxjava3.internal.functions.Functions;
import unnamed.ApiProvider;
import unnamed.AppFlags;
import unnamed.AppSession;
import unnamed.AppUtils;
import unnamed.AsyncTaskBase;
import unnamed.BaseActivity2;
import unnamed.BookDetailAction;
import unnamed.BookDetailBookAction;
import unnamed.BookDetailCallback;
import unnamed.BookDetailClickListener;
import unnamed.BookDetailRunnable;
import unnamed.ReloadCallback;
import unnamed.BookDownloadCallback;
import unnamed.BookFileUtils;
import unnamed.BookInfoCallback;
import unnamed.BookInfoTask;
import unnamed.BookListMapper;
import unnamed.BookShelfSync;
import unnamed.BookUtils;

import unnamed.CallbackObserver;
import unnamed.SearchPanelListener;
import unnamed.CartManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import unnamed.DelayedTabRunnable;
import unnamed.DispatchRunnable;

import unnamed.DownloadProgress;
import unnamed.DownloadStateEvent;
import unnamed.LinkFetcher;
import unnamed.LogConsumerFunction;
import unnamed.AppEventsLogger;
import unnamed.LoginEvent;
import unnamed.MathUtils;
import unnamed.MiscUtils;
import unnamed.PayMethodDialog;
import unnamed.PaymentResultEvent;
import unnamed.MessageDialog;
import unnamed.RxCacheUtils;
import unnamed.ReaderSession;

import unnamed.ServerBookUpdatedEvent;
import unnamed.SharedHolder;
import unnamed.SharedSetHolder;
import unnamed.ShelfCountEvent;

import unnamed.TabSwitchEvent;

import androidx.core.view.ViewCompat;
import unnamed.ViewUpdater;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;

public class BookDetailActivity extends BaseActivity2 implements SearchPanelListener {
    /**
     * Set in onCreate and cleared as the last step of onDestroy; runOnMain and the guards in
     * several methods read null as a sign that the screen is gone.
     */
    public ActBookDetailBinding binding;
    public BeanBook book;
    /**
     * Any callbacks still pending on it are removed in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int defaultValue;
    public final AtomicInteger counter = new AtomicInteger(0);
    /**
     * Created with the looper of the thread that builds the activity, which is the main thread; it
     * carries the delayed file-update step and is nulled in onDestroy.
     */
    public Handler delayHandler = new Handler();
    /**
     * Collects the Rx subscriptions started here (order check, pending-payment countdown, shelf
     * reload, start-up timer) so onDestroy can dispose of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Retrofit calls enqueued by downloadBook; onDestroy cancels any that are not yet cancelled
     * and then empties the list.
     */
    public final ArrayList<Call> requests = new ArrayList<>();

    /**
     * Order awaited from the payment flow: onPayed ignores results while it is empty, and
     * onNewIntent accepts a deep link only when its order_id equals this value.
     */
    public String orderId;

    /**
     * Latest BookInfoTask from setupBook; a new refresh cancels the previous one before replacing
     * it, and onDestroy cancels whichever is current.
     */
    public BookInfoTask downloadTask;

    /**
     * Set at the end of onStart; onShelfRefreshComplete ignores events until then.
     */
    public volatile boolean started = false;
    public volatile boolean active = false;

    public final ArrayList callbacks = new ArrayList();

    /**
     * Released in onDestroy by unbinding its custom tabs before dismissing it.
     */
    public PayMethodDialog loader;

    /**
     * Runs the runnable inline when called on the main thread and posts it through runOnUiThread
     * otherwise; once the binding is gone or the activity is finishing or destroyed, the work is
     * dropped, so view updates never touch a released binding.
     */
    public final void runOnMain(Runnable runnable) {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    /**
     * Starts the login screen for result under request code 102; onActivityResult treats result
     * 102 as a successful login, rebinds the book with a refresh and posts a LoginEvent.
     */
    public final void startLogin() {
        Intent intent = new Intent(this, AccountLoginActivity.class);
        intent.putExtra("requestCode", 102);
        startActivityForResult(intent, 102);
    }

    /**
     * Downloads only when the book is already marked purchased; otherwise the purchase-failure
     * toast is shown.
     */
    public final void verifyPurchase() {
        if (isFinishing() || isDestroyed() || binding == null) {
            return;
        }
        hideProgressDialog();
        BeanBook book = this.book;
        if (book != null && book.is_purchased) {
            AppFlags.flag.get();
            downloadBook();
        } else {
            toastShort(R.string.detail_tip_buy_fail);
        }
    }

    /**
     * Reads the cart count under the CartManager lock, the same lock onServerCartChanged holds
     * while incrementing it; a logged-out user always gets 0, and the count is then handed with
     * code 2 to a DelayedTabRunnable on the main thread.
     */
    public final void refreshCartCount() {
        CartManager cartManager = CartManager.instance;
        int count;
        if (AppSession.isLoggedIn()) {
            synchronized (cartManager) {
                count = cartManager.count;
            }
        } else {
            count = 0;
        }
        runOnMain(new DelayedTabRunnable(this, count, 2));
    }

    /**
     * Brings an existing HomeActivity to the front with CLEAR_TOP and SINGLE_TOP instead of
     * stacking a new one, posts a TabSwitchEvent carrying this book's id, then finishes this
     * screen.
     */
    public final void returnToHome() {
        if (binding == null || isFinishing() || isDestroyed()) {
            AppFlags.flag.get();
            return;
        }
        if (book == null) {
            AppFlags.flag.get();
            return;
        }
        int bookId = book.id;
        AppFlags.flag.get();

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        EventBus bus = EventBus.getDefault();
        TabSwitchEvent tabSwitchEvent = new TabSwitchEvent();
        tabSwitchEvent.bookId = book.id;
        bus.post(tabSwitchEvent);

        finish();
    }

    /**
     * Downloads anyway when the book is already marked purchased, so a failed or unmatched payment
     * result does not hold back a book the user owns.
     */
    public final void handlePurchaseFailure(boolean showToast) {
        hideProgressDialog();
        AppFlags.flag.get();

        if (showToast) {
            toastShort(R.string.detail_tip_buy_fail);
        }
        BeanBook book = this.book;
        if (book != null && book.is_purchased) {
            downloadBook();
        }
    }

    /**
     * Checks run in order: network, then a login token for encrypted books, then purchase for
     * encrypted books, then either a local copy or a server file with sync_status 1. If the shelf
     * button is not selected, the book is added to the server shelf when logged in and to the
     * local store when missing; otherwise a local copy opens in the reader and a missing one
     * triggers a non-refreshing setupBook.
     */
    public final void openBook() {
        AppFlags.flag.get();

        if (!MathUtils.isNetworkAvailable(this)) {
            toastShort(R.string.comm_network_error);
            return;
        }

        if (book.is_encrypt() && TextUtils.isEmpty(AppSession.getToken())) {
            startLogin();
            return;
        }

        Integer bookIdValue = book.id;
        String.format("書籍資訊 - ID: %d, 名稱: %s, 價格: %f, 是否已購: %b",
                bookIdValue, book.name, Float.valueOf(book.price), Boolean.valueOf(book.is_purchased));

        if (book.is_encrypt() && !book.is_purchased) {
            toastShort(R.string.book_add_tip_to_buy);
            return;
        }

        // first tells whether a local shelf entry exists; second is the entry that is handed to
        // the reader.
        Pair<Boolean, BeanShelfBook> result = BookUtils.findLocalBook(book.id);
        Boolean localExists = result.first;
        boolean localReady = localExists;
        String.format("檢查本地書籍 - ID: %d, 是否存在: %b", Integer.valueOf(book.id), localExists);

        // Without a local copy, nothing else can happen until the server reports the file as
        // synced (sync_status 1).
        if (!localReady && book.sync_status != 1) {
            toastShort(R.string.detail_tip_file_sync_on_server);
            return;
        }

        if (!binding.bookAddShelf.isSelected()) {
            // onServerBookChanged removes ids from this set when a book is deleted, which lets a
            // deleted book be added here again.
            if (book == null || SharedSetHolder.sharedSet.contains(book.id)) {
                return;
            }

            String.format("開始添加書籍到書架 - ID: %d", Integer.valueOf(book.id));
            // The server shelf needs a token, while the local copy below is added whether or not
            // the user is logged in.
            if (!TextUtils.isEmpty(AppSession.getToken())) {
                BookShelfSync.addShelfBook(book.id);
            }

            if (!BookUtils.existsLocally(book.id)) {
                String.format("添加書籍到本地 - ID: %d", Integer.valueOf(book.id));
                BookUtils.addLocalBook(book, null);
            }
        } else {
            if (localReady) {
                String.format("開啟已存在的書籍 - ID: %d", Integer.valueOf(book.id));
                ReaderSession.prepare();
                MuInstance.Instance().openReaderActivity(this, result.second);
            } else {
                String.format("重新初始化書籍資訊 - ID: %d", Integer.valueOf(book.id));
                setupBook(book, false);
            }
        }
    }

    /**
     * Posts numbered BookDetailAction codes through runOnMain: one group for encrypted books that
     * are purchased and not deleted, another for all other encrypted books, and a third for free
     * books; local presence and cart state follow. With refresh true it also replaces any running
     * BookInfoTask with a new one for this id, reporting back to this activity.
     */
    public final void setupBook(BeanBook book, boolean refresh) {
        if (book == null) {
            return;
        }

        int bookId = book.id;

        if (book.is_encrypt()) {
            runOnMain(new BookDetailAction(this, 19));

            // A purchased book whose deleted_at is set gets the same actions as an unpurchased
            // one.
            if (book.is_purchased && book.deleted_at == null) {
                runOnMain(new BookDetailAction(this, 1));
                runOnMain(new BookDetailAction(this, 2));
                runOnMain(new BookDetailAction(this, 3));
            } else {
                runOnMain(new BookDetailAction(this, 4));
                runOnMain(new BookDetailAction(this, 5));
                runOnMain(new BookDetailAction(this, 6));
                runOnMain(new BookDetailAction(this, 7));
                runOnMain(new BookDetailAction(this, 8));
            }
        } else {
            runOnMain(new BookDetailAction(this, 9));
            runOnMain(new BookDetailAction(this, 20));
            runOnMain(new BookDetailAction(this, 21));
            runOnMain(new BookDetailAction(this, 22));
        }

        if (BookUtils.existsLocally(book.id)) {
            runOnMain(new BookDetailAction(this, 0));
        } else {
            runOnMain(new BookDetailBookAction(this, book, 0));
        }
        boolean b = this.book.is_in_cart;
        runOnMain(new ViewUpdater(this, b, 1));
        if (book.is_encrypt()) {
            runOnMain(new BookDetailBookAction(this, book, 1));
        }

        // Cancelling the previous task first means only the newest request stays tied to
        // downloadTask.
        if (refresh) {
            AsyncTaskBase previousTask = this.downloadTask;
            if (previousTask != null) {
                previousTask.cancel();
            }

            BookInfoTask task = new BookInfoTask(this, false);
            task.listener = this;
            task.bookId = bookId;
            this.downloadTask = task;

            BookInfoCallback callback = new BookInfoCallback(this);
            task.callback = callback;

            task.start();
        }
    }

    /**
     * Needs the main thread; from any other thread it reposts itself through BookDetailRunnable
     * code 2 and returns. It adds the book to shelf sync, then either stores a copy stamped with
     * the purchase time and starts its download, or returns home when a local copy already exists.
     */
    public final void downloadBook() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new BookDetailRunnable(this, 2));
            return;
        }

        hideProgressDialog();

        AppFlags.flag.get();

        BeanBook book = this.book;
        if (book == null) {
            return;
        }

        int bookId = book.id;

        BookShelfSync.addShelfBook(bookId);
        if (!BookUtils.existsLocally(bookId)) {
            toastShort(R.string.book_download_start);
            // Seconds since the epoch; for example 5,250 ms becomes 5.
            long purchaseTime = System.currentTimeMillis() / 1000L;
            BeanBook justPurchasedBook =
                    BeanBook.copyForJustPurchased(this.book, purchaseTime);
            BookUtils.addLocalBook(justPurchasedBook, new BookDownloadCallback(bookId));
            // Created on the main thread (checked above), so the step that runs 500 ms later
            // executes there.
            new Handler().postDelayed(new BookDetailRunnable(this, 3), 500L);
        } else {
            returnToHome();
        }

        // Skipped after returnToHome, because that call has already finished this screen.
        if (binding != null && !isFinishing() && !isDestroyed()) {
            BeanBook current = this.book;
            if (current != null) {
                Call<BeanResponse<Object>> handle =
                        ApiProvider.instance.service.addBatchToShelf(String.valueOf(current.id));
                // Recorded so onDestroy can cancel the call if it is still in flight.
                requests.add(handle);
                handle.enqueue((retrofit2.Callback) new LinkFetcher(this, 14));
            }
        }
    }

    /**
     * Marks the book purchased locally before any server confirmation and shows a progress dialog.
     * With no orderId it downloads at once; otherwise checkOrder runs on the IO scheduler, is
     * retried through a LogConsumerFunction built with 7, and delivers its result on the main
     * thread to BookDetailCallback code 0 on success or code 6 on error.
     */
    public final void onPurchaseSuccess() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        toastShort(R.string.detail_tip_buy_succ);
        book.is_purchased = true;
        runOnMain(new BookDetailAction(this, 18));
        // Hidden again by downloadBook, verifyPurchase or handlePurchaseFailure, each of which
        // begins by calling hideProgressDialog.
        showProgressDialog();
        String orderId = this.orderId;
        AppFlags.flag.get();
        if (TextUtils.isEmpty(orderId)) {
            downloadBook();
        } else {
            String order = this.orderId;
            io.reactivex.rxjava3.core.Single source = ApiProvider.instance.service
                    .checkOrder(order)
                    .subscribeOn(Schedulers.io());
            LogConsumerFunction consumer = new LogConsumerFunction(order);
            io.reactivex.rxjava3.core.Single mapped = source.doOnSubscribe(consumer);
            LogConsumerFunction errorHandler = new LogConsumerFunction(7);
            io.reactivex.rxjava3.core.Single guarded = mapped.retryWhen(errorHandler);
            Disposable v = guarded.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new BookDetailCallback(this, 0),
                            new BookDetailCallback(this, 6));
            disposables.add(v);
        }
    }

    /**
     * Routes by request code: 102 acts only on result 102 (login); 103 always forwards the
     * returned data as a PaymentResultEvent for onPayed; 10000 and 10001 are ignored; 200 opens
     * home on result 200; 1001 runs BookDetailRunnable code 0 on the UI thread.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppFlags.flag.get();
        AppEventsLogger.getInstance().enqueueLogMessage(
                "BookDetailActivity",
                MiscUtils.concatIntsAndStrings("onActivityResult requestCode:", requestCode, resultCode, " resultCode:"));
        if (requestCode == 102) {
            if (resultCode == 102) {
                setupBook(book, true);
                LoginEvent loginEvent = new LoginEvent();
                if (data != null) {
                    data.getStringExtra("name");
                }
                EventBus.getDefault().post(loginEvent);
            }
        } else if (requestCode == 103) {
            PaymentResultEvent payEvent = new PaymentResultEvent(data);
            EventBus.getDefault().post(payEvent);
        } else if (requestCode != 10000 && requestCode != 10001) {
            if (requestCode == 200) {
                if (resultCode == 200) {
                    // Plain start without the CLEAR_TOP flags that returnToHome uses.
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                }
            } else if (requestCode == 1001) {
                runOnUiThread(new BookDetailRunnable(this, 0));
            }
        }
    }

    /**
     * The binding is inflated and set before the first runOnMain call, because runOnMain drops
     * work while the binding is null. The screen finishes early when no BeanBook arrives under
     * INTENT_PARAM, and the EventBus registration made before that check is undone in onDestroy.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        runOnMain(new BookDetailAction(this, 10));
        runOnMain(new BookDetailAction(this, 11));
        runOnMain(new BookDetailAction(this, 12));
        runOnMain(new BookDetailAction(this, 13));

        TextView titleView = (TextView) findViewById(R.id.zen_activity_title);
        if (titleView != null) {
            titleView.setText(R.string.title_book);
        }

        View backBtn = findViewById(R.id.zen_activity_left);
        if (backBtn != null) {
            backBtn.setOnClickListener(new BookDetailClickListener(this, 0));
        }

        // On API 35 and later apps are drawn edge to edge, so the content root's window insets are
        // passed to an ActionRouter that also holds the title bar.
        if (Build.VERSION.SDK_INT >= 35) {
            final View rootView = findViewById(android.R.id.content);
            final View titleBar = findViewById(R.id.book_detail_title_bar);

            if (rootView != null && titleBar != null) {
                ActionRouter listener = new ActionRouter(3, this, titleBar);
                ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
            }
        }

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        book = (BeanBook) getIntent().getParcelableExtra("INTENT_PARAM");
        if (book == null) {
            AppFlags.flag.get();
            finish();
            return;
        }

        AppEventsLogger.getInstance().enqueueLogMessage("BookDetailActivity", book.toString());
        setupBook(book, true);
    }

    /**
     * Handler work, Rx subscriptions, the info task and the Retrofit calls are stopped before
     * EventBus unregistration and super.onDestroy; the binding is cleared last so that runOnMain
     * and the other guards see the screen as gone.
     */
    @Override
    public final void onDestroy() {
        if (loader != null) {
            loader.unbindCustomTabs();
            loader.dismiss();
            loader = null;
        }

        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        if (callbacks != null) {
            callbacks.clear();
        }

        if (disposables != null && !disposables.isDisposed()) {
            AppFlags.flag.get();
            disposables.dispose();
        }

        AsyncTaskBase asyncTask = downloadTask;
        if (asyncTask != null) {
            asyncTask.cancel();
        }

        for (Call handle : requests) {
            if (handle != null && !handle.isCanceled()) {
                handle.cancel();
            }
        }
        requests.clear();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
        hideProgressDialog();
        binding = null;
    }

    /**
     * Progress events are matched to this book by comparing slot with its id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownload(DownloadProgress vb) {
        if (vb != null && vb.slot == book.id) {
            runOnMain(new DispatchRunnable(16, this, vb));
        }
    }

    /**
     * Handles the payment return link: it counts as success only when order_id equals the pending
     * orderId and payment_result is exactly success. Any other combination, including a missing
     * parameter, is reported as a failure with a toast, and an intent without data goes straight
     * to super.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            super.onNewIntent(intent);
            return;
        }

        String dataString = intent.getData().toString();
        // HTML-escaped ampersands are restored before parsing. For example,
        // "?order_id=7&amp;payment_result=success" becomes "?order_id=7&payment_result=success",
        // so both parameters can be read.
        Uri url = Uri.parse(dataString.replace("&amp;", "&"));
        if (url != null) {
            String payOrderId = url.getQueryParameter("order_id");
            String paymentResult = url.getQueryParameter("payment_result");
            if (payOrderId != null && paymentResult != null
                    && paymentResult.equals("success")
                    && payOrderId.equals(this.orderId)) {
                onPurchaseSuccess();
            } else {
                handlePurchaseFailure(true);
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Sticky subscriber that removes the event before checking orderId, so an event that arrives
     * with no pending order is dropped and not kept for later. Pending takes priority over
     * success: it shows a dialog whose confirm text is formatted with 10 and an interval that
     * ticks each second from 0; success goes to onPurchaseSuccess; anything else is treated as a
     * failure.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayed(PaymentResultEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        if (TextUtils.isEmpty(this.orderId)) {
            return;
        }
        boolean isSuccess = event.success;
        boolean isPending = event.pending;
        AppFlags.flag.get();
        if (isPending) {
            hideProgressDialog();
            MessageDialog pushManager = new MessageDialog(this);
            View contentView = pushManager.progressView;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            pushManager.setMessage(getString(R.string.stripe_pay_pending_msg));
            pushManager.setConfirmText(getString(R.string.stripe_pay_pending_confirm, Integer.valueOf(10)));
            Observable timer =
                    Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            ActionRouter observeListener = new ActionRouter(2, this, pushManager);
            LogConsumerFunction errorHandler = new LogConsumerFunction(8);
            Action onComplete = Functions.EMPTY_ACTION;
            CallbackObserver observer =
                    new CallbackObserver(observeListener, errorHandler, onComplete);
            timer.subscribeWith(observer);
            // The countdown never ends by itself: onDestroy disposes it with the others.
            disposables.add(observer);
            pushManager.show();
            return;
        } else if (isSuccess) {
            onPurchaseSuccess();
            return;
        }
        handlePurchaseFailure(true);
    }

    /**
     * For request 1000, a storage permission check other than 0 (granted) shows a dialog whose
     * confirm button opens the app settings.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (BookUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                AppFlags.flag.get();
            } else {
                MessageDialog dialog = new MessageDialog(this);
                dialog.setMessage(getString(R.string.notify_storage_permission));
                dialog.onConfirm = new SharedHolder(this, 9)::openAppSettings;
                dialog.show();
            }
        }
    }

    /**
     * Runs after the non-refreshing setupBook in onStart, so the UI is built twice when the screen
     * comes forward, and only this pass starts a BookInfoTask.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshCartCount();

        setupBook(book, true);
    }

    /**
     * Acts when the shelf button is not selected and the book was not added, or when there is no
     * network: it reapplies action 16 or 17 depending on whether a local copy exists and shows the
     * network error toast.
     */
    @Override
    public final void onStateChanged(boolean added, boolean synced) {
        if (isFinishing() || isDestroyed() || binding == null) {
            return;
        }

        if ((!binding.bookAddShelf.isSelected() && !added) || !MathUtils.isNetworkAvailable(this)) {
            boolean bookInShelf = BookUtils.existsLocally(book.id);
            if (bookInShelf) {
                runOnMain(new BookDetailAction(this, 16));
            } else {
                runOnMain(new BookDetailAction(this, 17));
            }
            toastLong(R.string.comm_network_error);
        }
    }

    /**
     * Looks for this book's id among the pushed ids by string comparison; for example, book 42
     * with ids "7","42" matches 42, while an exception is logged and leaves -1, meaning no action.
     * On a match it refreshes the shelf when logged in with server sync enabled; on delete it also
     * drops the id from the shared set and removes the stored file and shelf entry when a uri is
     * present. It ends by refreshing the cart count and rebinding with refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerBookChanged(BookIdsMessage e) {
        AppFlags.flag.get();

        if (e.data != null) {
            e.getBookIdsString();
        }

        int matchedBookId = -1;

        try {
            List<String> bookIds = e.getBookIds();
            if (bookIds.size() == 0) {
                return;
            }

            String currentBookId = String.valueOf(book.id);
            for (String id : bookIds) {
                if (currentBookId.equals(id)) {
                    matchedBookId = Integer.parseInt(id);
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (matchedBookId != -1 && book.id == matchedBookId) {
            if (e.isUpdateAction() && !e.isFileUpdateAction()) {
                e.toString();
                AppFlags.flag.get();
            }

            if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
                int version = BookShelfSync.lastSyncedVersion;
                BookShelfSync.refreshShelf(null, null);
                RxCacheUtils.record("該書書籍變更推播");
            }

            if (e.isDeleteAction()) {
                AppFlags.flag.get();
                SharedSetHolder.sharedSet.remove(matchedBookId);

                DataBase orm = AppUtils.getOrm();
                long shelfBookId = matchedBookId;
                // The shelf entry is keyed by the book id widened to long.
                BeanShelfBook shelfBook = orm.queryById(shelfBookId, BeanShelfBook.class);

                if (shelfBook != null && !TextUtils.isEmpty(shelfBook.uri)) {
                    BookFileUtils.deleteFile(shelfBook.uri);
                    SharedHolder.getInstance().removeBook(shelfBookId);
                }
            }

            refreshCartCount();
            setupBook(book, true);
        }
    }

    /**
     * Considers only file-update pushes that carry a new PDF MD5. On a match it runs action 15 at
     * once and BookDetailRunnable code 1 100 ms later on delayHandler, where onDestroy's
     * removeCallbacksAndMessages can still cancel it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerBookFileUpdated(ServerBookUpdatedEvent wb) {
        wb.getBookIdsString();
        AppFlags.flag.get();

        if (wb.data == null || !wb.isFileUpdateAction() ||
                TextUtils.isEmpty(wb.data.new_pdf_md5)) {
            return;
        }

        int matchedBookId = -1;

        try {
            List<String> bookIds = wb.getBookIds();
            if (bookIds.size() == 0) {
                return;
            }

            String currentBookId = String.valueOf(book.id);
            for (String id : bookIds) {
                if (currentBookId.equals(id)) {
                    matchedBookId = Integer.parseInt(id);
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (matchedBookId != -1 && book.id == matchedBookId) {
            runOnMain(new BookDetailAction(this, 15));
            delayHandler.postDelayed(new BookDetailRunnable(this, 1),
                    100L);
        }
    }

    /**
     * An "add" action increments the count under the CartManager lock only when the user is logged
     * in; "delete" goes through decrement(1); any other action only refreshes the display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerCartChanged(CartMessage cartMessage) {
        String action = cartMessage.data.action;

        if (action.equals("add")) {
            CartManager cartManager = CartManager.instance;
            if (AppSession.isLoggedIn()) {
                synchronized (cartManager) {
                    cartManager.count++;
                }
            }
        } else if (action.equals("delete")) {
            CartManager.instance.decrement(1);
        }

        refreshCartCount();
    }

    /**
     * Ignored before onStart has finished and once the screen is gone. Otherwise ReloadCallback
     * code 0 runs on the IO scheduler, and its result reaches BookDetailCallback code 4, or code 5
     * on error, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShelfRefreshComplete(ShelfCountEvent kw) {
        int count = kw.count;
        AppFlags.flag.get();

        if (!started || book == null || isFinishing() || isDestroyed() || binding == null) {
            return;
        }

        if (book == null) {
            return;
        }

        int bookId = book.id;
        Observable source = Observable.fromCallable(
                new ReloadCallback(this, 0));

        Disposable v = source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BookDetailCallback(this, 4),
                        new BookDetailCallback(this, 5));
        disposables.add(v);
    }

    /**
     * started is set only after the initial non-refreshing setupBook, so shelf events that arrive
     * earlier are ignored. A zero-delay timer on the computation scheduler is flatMapped through
     * BookDetailCallback code 1, its results are delivered on the main thread to codes 2 and 3,
     * and the disposable is kept for onDestroy.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AppFlags.flag.get();

        if (book != null) {
            runOnMain(new BookDetailBookAction(this, book, 2));
        }

        setupBook(book, false);

        started = true;

        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        Observable source = Observable.timer(0L, TimeUnit.MILLISECONDS, scheduler);
        BookDetailCallback callback = new BookDetailCallback(this, 1);
        Observable delayed = source.flatMap(callback);

        Disposable v = delayed.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BookDetailCallback(this, 2),
                        new BookDetailCallback(this, 3));
        disposables.add(v);
    }

    /**
     * Only failed download events for this book's id matter; they run action 14 and show the
     * download-failed toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChange(DownloadStateEvent stateEvent) {
        if (stateEvent.id != book.id) {
            return;
        }
        if (!stateEvent.failed) {
            return;
        }
        runOnMain(new BookDetailAction(this, 14));
        toastLong(R.string.book_download_failed);
    }

    @Override
    public final void onClosed(int progress) {
    }

    @Override
    public final void onOpened() {
    }
}
