/*
 * Shows the shopping cart, keeps it in step with the server and carries a payment through to
 * completion. initCart builds the CartAdapter and RecyclerView and then calls refreshCart, which
 * sends locally deleted book ids with their delete times to getCartList; EventBus server pushes
 * either refresh the cart or remove books from it. A payment result comes either as a deep link in
 * onNewIntent or as a sticky PaymentResultEvent. It leads to handleOrderPaid, which polls
 * checkOrderStatus, or to checkPurchaseResult, which looks for a purchased book in the cart;
 * startPurchase then queues downloads and returns to HomeActivity. Each Retrofit call is added to
 * pendingCalls and each delayed runnable to pendingTasks, so that onDestroy can cancel them.
 */
package com.fenvotix.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanCartBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.bean.setting.BeanSetting;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ws.BookIdsMessage;
import com.fenvotix.ws.CartMessage;
import com.fenvotix.ws.GlobalMessage;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutShoppingCartBinding;

import unnamed.ActionRouter;
import unnamed.ApiProvider;
import unnamed.AppFlags;
import unnamed.AppSession;
import unnamed.BaseDialogActivity;
import unnamed.BookShareHelper;

import unnamed.CallbackObserver;
import unnamed.CartAdapter;
import unnamed.CartClickListener;
import unnamed.CartPaySuccessEvent;
import unnamed.CartPollCallback;
import unnamed.CompositeHolder;
import unnamed.DelegatingHandler;

import unnamed.DownloadComposite;
import unnamed.BookLoader;
import unnamed.EventQueue;
import unnamed.EventReporter;

import androidx.core.view.ViewCompat;
import unnamed.LoadingToggleTask;
import unnamed.LogEntry;
import unnamed.LogMessage;
import unnamed.NodeLifecycle;
import unnamed.NumberFormats;
import unnamed.OrderPaidTask;
import unnamed.PayMethodDialog;
import unnamed.PaymentResultEvent;
import unnamed.PollRetryTask;
import unnamed.MessageDialog;
import unnamed.RemoveBooksTask;

import unnamed.SelectionListener;
import unnamed.ServerSyncCallback;
import unnamed.ShoppingCartCallback;
import unnamed.ToastRunnable;
import unnamed.ViewUpdater;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import unnamed.TaskDispatcher2;
import unnamed.AppUtils;
import retrofit2.Call;

public class ShoppingCartActivity extends BaseDialogActivity {
    public static final int DEFAULT_FLAG = 0;


    /**
     * Assigned in onCreate before initCart runs and set to null in onDestroy; updateSelectionState
     * checks it for null.
     */
    public ActLayoutShoppingCartBinding binding;
    public CartAdapter cartAdapter;
    /**
     * Holds the payment method dialog; onDestroy unbinds its custom tabs, dismisses it and drops
     * the reference.
     */
    public PayMethodDialog disposable;

    // 標記是否需要在返回時返回支付結果
    public boolean returnResult;

    // 輪詢相關
    public String orderId;
    /**
     * Reset to 0 each time handleOrderPaid starts a new order check.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity. scheduleRetry posts retries here and skips posting once onDestroy has set it
     * to null.
     */
    public Handler retryHandler = new Handler();
    /**
     * Stops initCart from running again while it is already inside its own setup. It also keeps
     * refreshCart from calling initCart during that time.
     */
    public boolean isLoading = false;
    
    // Handler + Runnable 集中管理
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runnables posted with a delay; onDestroy removes each of them from mainHandler and then
     * empties the list.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    
    // 🔧 需要獨立步驟的成員變數
    public ArrayList<BeanCartBook> pendingBooks = null;
    /** Book ids of pendingBooks (the cart books being paid for), filled with them. */
    public ArrayList<Integer> bookIds = null;
    /**
     * Cleared by checkPurchaseResult and onDestroy, the same as pendingBooks.
     */
    public ArrayList<BeanCartBook> purchaseBooks = null;

    // 追蹤所有執行中的網路請求，onDestroy 時 cancel，防止 callback 作用於已銷毀的 Activity
    public final ArrayList<Call<?>> pendingCalls = new ArrayList<>();

    /**
     * 檢查購物車中是否已有購買完成的書籍，有則處理購買完成，否則重新整理購物車
     */
    public static void verifyPurchase(ShoppingCartActivity activity) {
        // Without an adapter the cart is built from scratch. With one, the first cart book marked
        // is_purchased is enough to start the purchase flow; if none is marked, the cart is
        // reloaded from the server.
        CartAdapter cartAdapter = activity.cartAdapter;
        if (cartAdapter == null) {
            AtomicBoolean flag = AppFlags.flag;
            activity.initCart();
            return;
        }
        for (BeanCartBook cartBook : cartAdapter.getList()) {
            BeanBook book = cartBook.book;
            if (book != null && book.is_purchased) {
                AtomicBoolean flag = AppFlags.flag;
                activity.startPurchase();
                return;
            }
        }
        activity.refreshCart();
    }

    // 依輪詢次數指數延遲後再次查詢訂單，最長延遲 8 秒
    public static void scheduleRetry(int pollingCount, ShoppingCartActivity activity, String orderId) {
        // Retries stop once the activity is finishing or onDestroy has set retryHandler to null.
        if (activity.retryHandler != null && !activity.isFinishing()) {
            // Example: counts 0, 1, 2 and 3 give 500, 750, 1125 and 1687 ms. At count 7, 1.5^7 ×
            // 500 is about 8543, so the cap applies and every later count waits 8000 ms.
            long delay = Math.min((long) (Math.pow(1.5, pollingCount) * 500.0), 8000L);
            AtomicBoolean flag = AppFlags.flag;
            PollRetryTask retryTask = new PollRetryTask(pollingCount, activity, orderId);
            // Recorded so that onDestroy can find the pending retry;
            // retryHandler.removeCallbacksAndMessages also drops it there.
            activity.pendingTasks.add(retryTask);
            activity.retryHandler.postDelayed(retryTask, delay);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // The flag is read later by startPurchase, which sets result code 200 only when the
            // flag is true.
            returnResult = getIntent().getBooleanExtra("INTENT_PARAM", false);
        }

        // 直接使用傳統 View Binding
        ActLayoutShoppingCartBinding binding = ActLayoutShoppingCartBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        getNavigationBar().getMidView().setText(R.string.cart_title);

        // Must come after binding is assigned, because initCart attaches the adapter to
        // binding.cartList.
        initCart();

        // 全選/取消全選
        binding.cartSelAll.setOnClickListener(new CartClickListener(this, 0));

        // 購買 (去結帳)
        binding.cartPurchase.setOnClickListener(new CartClickListener(this, 1));

        // Android 15+ edge-to-edge：購物車底部按鈕處理系統列 insets（僅 API 35+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final View root = findViewById(android.R.id.content);
            final View cartBottomBar = findViewById(R.id.cart_bottom_bar);
            if (root != null && cartBottomBar != null) {
                ActionRouter insetsListener = new ActionRouter(13, this, cartBottomBar);
                ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
            }
        }

        // ✅ 註冊 EventBus (用於接收 WebSocket 訊息)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    
    @Override
    public final void onNewIntent(Intent intent) {
        AtomicBoolean flag = AppFlags.flag;

        // Makes sure a cart exists before any payment result below inspects it.
        if (cartAdapter == null) {
            initCart();
        }

        Uri uri = intent.getData();
        // An intent without data carries no payment result, so it is only handed to the
        // superclass.
        if (uri == null) {
            super.onNewIntent(intent);
            return;
        }
        // Links may arrive with "&amp;" between parameters. Without this replacement,
        // getQueryParameter would not find payment_result.
        uri = Uri.parse(uri.toString().replace("&amp;", "&")); // deep link 轉義
        Objects.toString(uri);

        if (uri != null) {
            String order_id = uri.getQueryParameter("order_id");
            String payment_result = uri.getQueryParameter("payment_result");
            // Both parameters must be present, the result must be "success" and the order id must
            // equal the one this activity stored. Example: order_id=A12 while orderId is B34 goes
            // to the else branch. That branch checks the cart and shows the failure toast if no
            // book is purchased.
            if (order_id != null && payment_result != null && payment_result.equals("success") && order_id.equals(orderId)) {
                handleOrderPaidOnUi();
            } else {
                checkPurchaseResultOnUi(true);
            }
        }

        super.onNewIntent(intent);
    }

    /**
     * EventBus 接收支付結果
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onPayed(PaymentResultEvent event) {
        // 如果 Activity 已銷毀，忽略事件
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // 移除 sticky event，避免重複接收
        EventBus.getDefault().removeStickyEvent(event);

        // Exactly one branch runs, and pending takes precedence over success. The countdown ticks
        // every second from 0 on the main thread and ends when this activity ends (onDestroy
        // clears the shared composite it goes into).
        boolean success = event.success;
        boolean pending = event.pending;
        AtomicBoolean flag = AppFlags.flag;
        // The pending dialog hides its progress view and sets a confirm text formatted with 10.
        // The dialog is shown only after its countdown subscription has been added to the shared
        // composite.
        if(pending){
            final MessageDialog pd = new MessageDialog(ShoppingCartActivity.this);
            View progressView = pd.progressView;
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            pd.setMessage(getString(R.string.stripe_pay_pending_msg));
            pd.setConfirmText(getString(R.string.stripe_pay_pending_confirm, 10));
            ((CompositeDisposable) CompositeHolder.composite.disposableSet).add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    new CallbackObserver(
                    new ActionRouter(12, this,pd),
                    new NodeLifecycle(this,0),
                    Functions.EMPTY_ACTION)));
            pd.show();
        }else if(success){
            handleOrderPaidOnUi();
        }else{
            checkPurchaseResultOnUi(true);
        }
    }

    @Override
    public final void onDestroy() {
        AtomicBoolean flag = AppFlags.flag;

        // 清除共用的 Rx 訂閱
        DownloadComposite composite = CompositeHolder.composite;
        ((CompositeDisposable) composite.disposableSet).clear();

        // 取消所有執行中的網路請求，防止 callback 在 Activity 銷毀後觸發分支邏輯
        int canceledCalls = 0;
        // Requests already canceled or finished may still be in the list; only the ones not yet
        // canceled are canceled and counted.
        for (Call<?> call : pendingCalls) {
            if (call != null && !call.isCanceled()) {
                call.cancel();
                canceledCalls++;
            }
        }
        pendingCalls.clear();
        if (canceledCalls > 0) {
            flag = AppFlags.flag;
        }

        // 清空所有待執行的 Handler 任務
        if (mainHandler != null) {
            // Only removes the tasks from mainHandler; retries posted to retryHandler are removed
            // further down.
            for (Runnable task : pendingTasks) {
                mainHandler.removeCallbacks(task);
            }
            pendingTasks.clear();
            pendingTasks.size();
            flag = AppFlags.flag;
        }
        
        // ✅ 取消註冊 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (disposable != null) {
            disposable.unbindCustomTabs();
            disposable.dismiss();
            disposable = null;
        }
        
        // 先清空 Handler 再設為 null，避免 Runnable 清理失效
        if (retryHandler != null) {
            // A null token removes every callback and message on this handler, which covers all
            // PollRetryTask instances.
            retryHandler.removeCallbacksAndMessages(null);
            retryHandler = null;
        }
        
        cartAdapter = null;
        // runOnUiThread runs the task at once when called on the main thread, so the progress
        // state is cleared before super.onDestroy.
        dismissProgress();

        // 清理其他引用
        binding = null;
        orderId = null;
        pendingBooks = null;
        purchaseBooks = null;
        
        // Called after all cleanup, so nothing above depends on the superclass having already torn
        // down.
        super.onDestroy();
        flag = AppFlags.flag;
    }

    // 接收 EventBus事件
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onServerBookChanged(BookIdsMessage message){
        // The message content is not read; any book change reloads the whole cart.
        refreshCart();
    }

    // 接收 EventBus事件
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onServerCartChanged(CartMessage message){
        // Like book changes, any cart change from the server triggers a full reload.
        refreshCart();
    }

    /**
     * 當伺服器推送書架狀態改變時，由 WebSocket 觸發。
     *
     * @param message 包含狀態改變類型和書籍 ID 的封包。
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onServerShelfChanged(GlobalMessage message) {
        // 增加空指標安全性判斷
        if (message == null || !message.isDeleteAction() || message.data == null) {
            return;
        }
        
        try {
            // 前置防呆
            if (cartAdapter == null || isFinishing() || isDestroyed()) {
                AtomicBoolean flag = AppFlags.flag;
                return;
            }

            List<String> bookIds = message.getBookIds();
            if (bookIds.size() == 0) {
                return;
            }

            // 尋找需要移除的項目
            ArrayList<BeanCartBook> removedBooks = new ArrayList<>();
            for (String bookIdStr : bookIds) {
                int bookId;
                try {
                    // Ids arrive as strings. One that does not parse is skipped, and the remaining
                    // ids are still processed.
                    bookId = Integer.parseInt(bookIdStr);
                    // 在 adapter 中找到匹配的項目
                    BeanCartBook foundItem = null;
                    // Linear scan that keeps the first item whose book id matches. Example: ids
                    // ["12","99"] with only book 12 in the cart yield one removed item.
                    for (BeanCartBook item : cartAdapter.items) {
                        if (item.book.id == bookId) {
                            foundItem = item;
                            break;
                        }
                    }
                    if (foundItem != null) {
                        removedBooks.add(foundItem);
                    }
                } catch (NumberFormatException e) {
                    // ID 無效，跳過
                    new StringBuilder().append("解析書籍 ID 失敗: ").append(bookIdStr);
                    AtomicBoolean flag = AppFlags.flag;
                }
            }
            
            // Ids that match no cart item produce no request and no list change.
            if (removedBooks.size() == 0) {
                return; // 沒有需要移除的項目，直接返回
            }

            // 組合以逗號分隔的 book_id 字串
            StringBuffer sbIds = new StringBuffer();
            for(BeanCartBook books : removedBooks) {
                sbIds.append(books.book.id);
                sbIds.append(",");
            }
            // Removes the trailing comma, so [12, 40] becomes "12,40". This is safe because
            // removedBooks is known not to be empty here.
            sbIds.deleteCharAt(sbIds.length() - 1);
            String ids = sbIds.toString();
            AtomicBoolean flag = AppFlags.flag;

            // 透過Api將購物車中的物品移除
            // The server delete is only enqueued. The local removal below does not wait for its
            // response.
            Call<BeanResponse<Object>> call = ApiProvider.instance.service.removeFromCart(ids);
            // Tracked so that onDestroy can cancel the request if the activity goes away first.
            pendingCalls.add(call);
            call.enqueue(new ServerSyncCallback(this));

            // The local list update is posted to the UI thread in the same step as the enqueue,
            // without waiting for ServerSyncCallback.
            runOnUiThread(new RemoveBooksTask(10, this,removedBooks));

        } catch (Exception e) {
            AtomicBoolean flag = AppFlags.flag;
        }
    }

    /**
     * 安全的統一檢查購買結果方法，在主執行緒執行
     */
    public final void checkPurchaseResult(boolean retryOnFail) {
        AtomicBoolean flag = AppFlags.flag;

        // 隱藏進度條，清空暫存資料
        dismissProgress();
        // Drops the books of any earlier payment attempt before the cart is checked again.
        pendingBooks = null;
        purchaseBooks = null;

        // With no adapter there is nothing to inspect. The failure toast depends only on
        // retryOnFail, and refreshCart then rebuilds the cart through initCart.
        if (cartAdapter == null) {
            if (retryOnFail) {
                toastShort(R.string.detail_tip_buy_fail);
            }
            refreshCart();
            return;
        }

        ArrayList<BeanCartBook> updateBooks = cartAdapter.getList();
        boolean purchaseSuccess = false;
        
        if (!updateBooks.isEmpty()) {
            // Stops at the first purchased book, so one purchased item is enough for success even
            // when the others are not.
            for (BeanCartBook  beanCartBook : updateBooks) {
                if (beanCartBook.book != null) {
                    if (beanCartBook.book.is_purchased) {
                        // 前往購買完成頁面
                        flag = AppFlags.flag;
                        purchaseSuccess = true;
                        break;
                    }
                }
            }
        }
        
        if (purchaseSuccess) {
            startPurchase();
        } else {
            if (retryOnFail) {
                toastShort(R.string.detail_tip_buy_fail);  // ui操作
            }
            // 購買失敗，重新整理購物車
            refreshCart(); // ui操作
        }
    }

    /**
     * 支付成功後的處理：將購買的書籍加入下載，並返回首頁
     */
    public final void startPurchase(){
        dismissProgress();

        AtomicBoolean flag = AppFlags.flag;
        // Books are taken from the adapter first; pendingBooks are used only when the adapter is
        // missing or empty.
        ArrayList<BeanCartBook> booksToCheck = null;
        
        // cartAdapter==null 代表 CartAdapter 尚未初始化
        if (cartAdapter != null) {
            booksToCheck = cartAdapter.getList();
            booksToCheck.size();
        }

        // 如果 cartAdapter 為空或購物車為空，嘗試使用 pendingBooks
        if (booksToCheck == null || booksToCheck.isEmpty()) {
            if (pendingBooks != null && !pendingBooks.isEmpty()) {
                pendingBooks.size();
                // Copies pendingBooks, so the download list and pendingBooks are separate lists.
                booksToCheck = new ArrayList<>(pendingBooks);
            } else {
                // 全局提示：支付成功，通用文字，不指定書名
                toastLong(R.string.cart_pay_succ_tip);

                if (returnResult) {
                    setResult(200); // 設定返回結果
                }

                // In this branch the adapter is null or empty, so returnToHome collects no ids and
                // posts no CartPaySuccessEvent.
                returnToHome(0, null);

                return;
            }
        }
        // 使用 booksToCheck 列表中的最後一項作為最後購買的書籍ID
        int lastPurchasedBookId = booksToCheck.get(booksToCheck.size() - 1).book.id;
        booksToCheck.size();

        for (BeanCartBook itemBook : booksToCheck) {
            BeanBook book = itemBook.book;
            int bookId = book.id;
            String name = book.name;
            flag = AppFlags.flag;
        }
        flag = AppFlags.flag;

        // 統一的完成處理任務
        OrderPaidTask finishTask = new OrderPaidTask(this, lastPurchasedBookId);

        ArrayList<BeanCartBook> itemsToDownload = booksToCheck;
        if (itemsToDownload.isEmpty()) {
            if (cartAdapter != null) {
                itemsToDownload = cartAdapter.getList();
                itemsToDownload.size();
            }
        }
        
        if (itemsToDownload.isEmpty()) {
            finishTask.run();
        }else{
            itemsToDownload.size();
            // Current time in whole seconds, shared by every copied book in this batch.
            final long now = System.currentTimeMillis() / 1000;
            final ArrayList<BeanBook> beanBooks = new ArrayList<>();
            for (BeanCartBook cartBook : itemsToDownload) {
                if (cartBook.book != null) {
                    // 建立新的書籍物件，避免與調整價格的邏輯衝突
                    BeanBook newBook = BeanBook.copyForJustPurchased(cartBook.book, now);
                    beanBooks.add(newBook);
                    BeanBook addedBook = cartBook.book;
                    int bookId = addedBook.id;
                    String name = addedBook.name;
                    flag = AppFlags.flag;
                } else {
                    flag = AppFlags.flag;
                }
            }
            
            itemsToDownload.size();
            beanBooks.size();
            flag = AppFlags.flag;
            // If no entry had a book, the finish task runs right away and the delayed return below
            // is skipped.
            if (beanBooks.isEmpty()) {
                finishTask.run();
                return;
            }
            // 顯示下載提示
            toastShort(R.string.book_download_start);

            DownloadComposite composite = CompositeHolder.composite;
            ToastRunnable onFinished = new ToastRunnable(3);
            TaskDispatcher2 controller = new TaskDispatcher2(23);
            if (!beanBooks.isEmpty()) {
                beanBooks.size();
                // 寫入 FirstStartup 設定並建立下載串流
                BeanSetting setting = new BeanSetting();
                // The FirstStartup setting is saved before the download stream is built.
                setting.key = "FirstStartup";
                setting.value = "Yes";
                AppUtils.getOrm().save(setting);
                Observable source = Observable.fromIterable(beanBooks);
                TaskDispatcher2 firstStep = new TaskDispatcher2(1);
                Observable mapped = source.doOnNext(firstStep);
                BookLoader firstMapper = new BookLoader(composite, 0);
                int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
                // A maximum concurrency of Integer.MAX_VALUE lets the first BookLoader stage start
                // for every book at once. toList then waits for all of them before the next stages
                // continue.
                Observable merged = mapped.flatMap(firstMapper, false, Integer.MAX_VALUE, bufferSize);
                Single collected = merged.toList(16);
                Single transformed = collected.doOnSuccess(new TaskDispatcher2(3));
                Observable flattened = transformed.flatMapObservable(new TaskDispatcher2(4));
                Observable fifthStage = flattened.doOnNext(new TaskDispatcher2(5));
                Observable sixthStage = fifthStage.filter(new TaskDispatcher2(6));
                // The second BookLoader stage runs at most 2 inner streams at a time. The whole
                // chain is subscribed on the io scheduler, and its results are delivered on the
                // main thread.
                Observable pipeline = sixthStage.doOnNext(new TaskDispatcher2(7))
                        .flatMap(new BookLoader(composite, 1), false, 2, bufferSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                CallbackObserver observer = new CallbackObserver(
                        (io.reactivex.rxjava3.functions.Consumer) new TaskDispatcher2(controller, 8),
                        new TaskDispatcher2(controller, 2),
                        onFinished::run);
                pipeline.subscribeWith(observer);
                ((CompositeDisposable) composite.taskDisposables).add(observer);
            }

            // 延遲返回首頁，讓使用者看到下載提示
            pendingTasks.add(finishTask);
            // The 500 ms delay keeps the download toast on screen before leaving. The task is also
            // in pendingTasks, so onDestroy can remove it, and it does not wait for the download
            // stream.
            mainHandler.postDelayed(finishTask, 500);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate has already built the adapter, so the first resume takes the else branch. As a
        // result, starting the screen sends two getCartList requests.
        if (cartAdapter == null) {
            AtomicBoolean flag = AppFlags.flag;
            initCart();
        } else {
            AtomicBoolean flag = AppFlags.flag;
            refreshCart();
        }
    }

    public final void dismissProgress() {
        // Safe to call from any thread, because the task always runs on the UI thread.
        runOnUiThread(new LoadingToggleTask(this, 1));
    }

    /**
     * 查詢訂單狀態；訂單號為空時記錄事件並隱藏進度條。
     *
     * @param pollingCount 目前的輪詢次數
     * @param orderId 訂單 ID
     */
    public final void pollOrder(final int pollingCount, final String orderId) {
        // An empty or null order id cannot be polled. The case is put on the reporter's queue as a
        // log entry, and the progress indicator is hidden.
        if (TextUtils.isEmpty(orderId)) {
            AtomicBoolean flag = AppFlags.flag;
            EventReporter reporter = EventReporter.getInstance();
            LogEntry entry = new LogEntry(new LogMessage("cart pay order is null", 1), (String) reporter.sessionId);
            EventQueue queue = (EventQueue) reporter.queue;
            try {
                queue.pending.put(entry);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            dismissProgress();
            return;
        }

        AtomicBoolean flag = AppFlags.flag;

        // 查詢訂單狀態
        Call<BeanResponse<Object>> call = ApiProvider.instance.service.checkOrderStatus(orderId);
        pendingCalls.add(call);
        // CartPollCallback receives the polling count and order id, so it can carry on from this
        // attempt.
        call.enqueue(new CartPollCallback(pollingCount,this,orderId));
    }

    /**
     * 向伺服器重新取得購物車書籍，並附上本地已刪除書籍的 ID 與刪除時間。
     * 購物車尚未初始化時改為初始化購物車。
     */
    public final void refreshCart() {

        // If the adapter is null while isLoading is true, this check falls through and the request
        // below is still sent.
        if (cartAdapter == null && !isLoading){
            AtomicBoolean flag = AppFlags.flag;
            initCart();
            return;
        }

        StringBuilder sbIds = new StringBuilder();

        // 精簡資料，只送出 book_id 與 local_delete_time
        List<BeanBook> localList = AppSession.getLocalDeletedCartBooks();
        if (localList != null && localList.size() > 0) {

            // Each entry becomes "id|local_delete_time", and entries are joined by commas.
            // Example: book 5 at 1700 and book 8 at 1800 give "5|1700,8|1800".
            for (int i = 0; i < localList.size(); i++) {
                BeanBook localDeleteBook = localList.get(i);
                if (localDeleteBook == null) {
                    continue;
                }
                sbIds.append(localDeleteBook.id);
                sbIds.append("|");
                sbIds.append(localDeleteBook.local_delete_time);
                if (i != localList.size() - 1) {
                    sbIds.append(",");
                }
            }
        }

        String bookIds = "bookIds : " + sbIds.toString();
        AtomicBoolean flag = AppFlags.flag;

        // When nothing was deleted locally, an empty string is sent as the id list.
        Call<BeanResponse<List<BeanBook>>> call = ApiProvider.instance.service.getCartList(sbIds.toString());
        pendingCalls.add(call);
        // The callback receives the same local list that was sent, so it can match the server
        // reply against those deletions.
        call.enqueue(new ShoppingCartCallback(this,localList));
    }

    public final void initCart() {
        // A call made while setup is already running returns at once and does not build a second
        // adapter.
        if (isLoading) {
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        isLoading = true;
        AtomicBoolean flag = AppFlags.flag;

        try {
            // 初始化購物車適配器
            cartAdapter = new CartAdapter(this);
            cartAdapter.onSelListener = new SelectionListener(this, 3);

            // 設置 RecyclerView
            binding.cartList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.cartList.setAdapter(cartAdapter);

            // 設置點擊事件監聽器
            cartAdapter.clickListener = new DelegatingHandler(this, 13);
            // Runs before any data arrives, so the select-all mark starts unselected and the total
            // is computed over an empty list.
            updateSelectionState();

            // 載入購物車資料
            refreshCart();

        } catch (Throwable e) {
            isLoading = false;
            flag = AppFlags.flag;
            throw e;
        }
        isLoading = false;
    }

    /**
     * 安全的返回首頁方法
     *
     * @param usePayResult 傳給首頁的結果代碼
     * @param purchasedBookIds 購買的書籍ID列表
     */
    public final void returnToHome(int usePayResult, ArrayList<Integer> purchasedBookIds) {
        AtomicBoolean flag = AppFlags.flag;
        
        // 創建 Intent 並添加必要的標誌
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front and closes the
        // activities above it, rather than starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

        // 如果 purchasedBookIds 是 null 或空的，嘗試從購物車中收集
        if ((purchasedBookIds == null || purchasedBookIds.isEmpty())) {
            if (cartAdapter != null) {
                ArrayList<BeanCartBook> cartBooks = cartAdapter.getList();
                if (!cartBooks.isEmpty()) {
                    purchasedBookIds = new ArrayList<>();
                    for (BeanCartBook cartBook : cartBooks) {
                        if (cartBook.book != null) {
                            purchasedBookIds.add(cartBook.book.id);
                        }
                    }
                    purchasedBookIds.size();
                    flag = AppFlags.flag;
                }
            }
        }
        
        // 發送 EventBus 消息，通知首頁刷新
        if (purchasedBookIds != null && !purchasedBookIds.isEmpty()) {
            purchasedBookIds.size();
            purchasedBookIds.toString();
            EventBus bus = EventBus.getDefault();
            CartPaySuccessEvent event = new CartPaySuccessEvent();
            event.bookIds = purchasedBookIds;
            event.resultCode = usePayResult;
            event.count = purchasedBookIds.size();
            bus.post(event);
        }

        // 完成當前 Activity
        finish();
    }
    
    public final void checkPurchaseResultOnUi(boolean isRetry) {
        // Off the main thread the check is posted through ViewUpdater; on the main thread it runs
        // at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new ViewUpdater(this, isRetry, 2));
        } else {
            checkPurchaseResult(isRetry);
        }
    }
    
    public final void handleOrderPaidOnUi() {
        // Does the same thread check as checkPurchaseResultOnUi, before handling a paid order.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new LoadingToggleTask(this, 2));
        } else {
            handleOrderPaid();
        }
    }

    public final void handleOrderPaid() {
        runOnUiThread(new LoadingToggleTask(this, 0));
        // 重置請求計數器
        requestCounter.set(0);

        AtomicBoolean flag = AppFlags.flag;

        // Without an order id there is nothing to poll. The cart is checked directly instead; a
        // missing adapter leads to a reload.
        if (TextUtils.isEmpty(orderId)) {
            dismissProgress();

            // 沒有訂單號時直接檢查購物車
            if (cartAdapter == null) {
                refreshCart();
                return;
            }

            ArrayList<BeanCartBook> cartBooks = cartAdapter.getList();
            boolean purchaseSuccess = false;
            
            for (BeanCartBook beanBook : cartBooks) {
                if (beanBook.book != null && beanBook.book.is_purchased) {
                    purchaseSuccess = true;
                    break;
                }
            }
            
            if (purchaseSuccess) {
                startPurchase();
                return;
            }

            // 沒有購買的書籍，購買失敗，重新刷新購物車
            refreshCart();
            return;
        }

        // 從第0次開始輪詢
        pollOrder(0, orderId);
    }


    /**
     * 將給定的購物車項目（刪除圖示所選的書）從伺服器購物車移除，成功後再從列表移除
     */
    public final void syncCartToServer(ArrayList<BeanCartBook> removedBooks) {

        // Without an adapter there is nothing to sync, and an empty list sends no request.
        if (cartAdapter == null){
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        StringBuffer sbIds = new StringBuffer();
        // An empty list returns before any request is built, so deleteCharAt is never called on an
        // empty buffer.
        if(removedBooks.size() == 0){
            return;
        }
        // 組合以逗號分隔的 book_id 字串
        for(BeanCartBook books : removedBooks){
            sbIds.append(books.book.id);
            sbIds.append(",");
        }
        // Drops the trailing comma. Example: books 3 and 21 give "3,21".
        sbIds.deleteCharAt(sbIds.length() - 1);

        // 透過Api將購物車中的物品移除
        Call<BeanResponse<Object>> call = ApiProvider.instance.service.removeFromCart(sbIds.toString());
        pendingCalls.add(call);
        // BookShareHelper receives the same list, so the books that are removed locally are
        // exactly the ones sent.
        call.enqueue(new BookShareHelper(this,removedBooks));
    }

    /**
     * 更新選中狀態和金額顯示
     */
    public final void updateSelectionState() {

        // Each of the three guards returns without touching views, because the screen, adapter or
        // binding may already be gone.
        if (isFinishing() || isDestroyed()) {
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        if (cartAdapter == null) {
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        if (binding == null) {
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        try {
            // 更新全選狀態和總金額
            ArrayList<BeanCartBook> items = cartAdapter.items;

            if (items.size() == 0) {
                binding.cartSelImg.setSelected(false);
            } else {
                int selCount = 0;
                for (BeanCartBook b : items) {
                    if (b.isSelected) {
                        selCount++;
                    }
                }
                // Select-all is marked only when every item is selected. Example: 3 of 3 selected
                // gives true, 2 of 3 gives false.
                binding.cartSelImg.setSelected(selCount == items.size());
            }

            TextView cartPriceAll = binding.cartPriceAll;
            float totalPrice = cartAdapter.getTotalPrice();

            // 選中書籍的幣別一致時使用該幣別，否則為 -1
            int currency = -1;
            boolean mixedCurrency = false;
            for (BeanCartBook b : cartAdapter.items) {
                if (!b.isSelected) {
                    continue;
                }
                BeanBook book = b.book;
                if (currency == -1) {
                    currency = book.currency;
                    continue;
                }
                if (currency != book.currency) {
                    mixedCurrency = true;
                    break;
                }
            }

            // The total comes from the adapter, while the currency code comes from the loop above;
            // the two are combined only for display.
            cartPriceAll.setText(NumberFormats.formatValue(mixedCurrency ? -1 : currency, totalPrice));

        } catch (Exception e) {
            new StringBuilder("更新選中金額時出錯: ").append(e.getMessage());
            AtomicBoolean flag = AppFlags.flag;
        }
    }

}
