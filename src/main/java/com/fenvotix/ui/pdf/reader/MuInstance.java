/*
 * Holds one process-wide reading session for a shelf book. open checks that the local file exists,
 * builds a MuPDF core, starts ReaderActivity and, when the user is logged in with server sync
 * enabled, refreshes the shelf in the background and compares the server's last read page with the
 * local one. A missing file instead clears the stored path on an IO thread and then queues a
 * redownload on the main thread. close cancels any pending sync, records a reading event, destroys
 * the core on the MuPDF executor and releases the outline, bookmark and annotation sets that
 * setBookOutgoing supplied. open and close share the instance monitor, so they never overlap.
 */
package com.fenvotix.ui.pdf.reader;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFExecutor;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.data.domain.RuntimeShelfBook;
import com.fenvotix.data.markup.BeanBookReadState;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.markup.AnnotationSet;
import com.fenvotix.reader.markup.BookmarkSet;
import com.fenvotix.reader.markup.OutlineSet;
import com.fenvotix.ui.pdf.reader.ui.ReaderActivity;


import java.util.Objects;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;

import unnamed.BookShelfSync;
import unnamed.BookUtils;

import unnamed.RuntimeShelfBookFilter;
import unnamed.SyncTarget;
import unnamed.AppFlags;

import unnamed.ColorMatrices;
import unnamed.AppUtils;
import io.reactivex.rxjava3.core.Single;
import unnamed.OutgoingCallback;

import unnamed.BookShelfSyncManager;
import unnamed.AppSession;

import unnamed.ReadingEvents;

import unnamed.RxCacheUtils;

import unnamed.BackgroundRunner;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import unnamed.SharedHolder;
import unnamed.BookMarkupSync;
import unnamed.PageJumpEvent;
import unnamed.ReadingProgressSync;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public class MuInstance {
    private static final String TAG = "MuInstance";

    /**
     * Passes the book's uri, prik and prok fields and the given id to MuPDFCore, with type 1 as
     * the vertical flag (the same test as isVerticalEdition). Page annotations are read from the
     * enclosing instance's current AnnotationSet, so setBookOutgoing must have supplied one first;
     * otherwise getAnnotations returns null and the lookup throws.
     */
    public class EBookCore extends MuPDFCore {
        public EBookCore(Context context, BeanShelfBook book, int id, int type) throws Exception {
            super(context, book.uri, book.prik, id, book.prok, type == 1, false);
            AtomicBoolean flag = AppFlags.flag;
        }

        /**
         * Synchronized on this core, so concurrent saves on the same document run one at a time.
         */
        @Override
        synchronized public void save() {
            super.save();
        }

        @Override
        public List<Annotation> getPageAnnotations(int pageNumber) {
            return MuInstance.this.getAnnotations().getPageAnnotations(pageNumber);
        }
    }

    private BeanShelfBook book;

    /**
     * Volatile because getPageCount reads it without the lock while open and close write it from
     * other threads.
     */
    volatile MuPDFCore mCore;
    private OutlineSet outlines;
    private BookmarkSet bookmarks;
    private AnnotationSet annotations;
    private SyncTarget markupManager;

    // 請求追蹤
    private Disposable syncDisposable;
    /**
     * Lets at most one synced-page jump happen per open; open resets it.
     */
    private AtomicBoolean hasJumpedToSyncedPage = new AtomicBoolean(false);

    private MuInstance() {}

    /**
     * The holder class is initialised on first access, and JVM class initialisation makes this
     * single instance thread-safe without locking.
     */
    public static MuInstance Instance() {
        return MuInstance.Singleton.singleton;
    }

    public static class Singleton {
        static final MuInstance singleton = new MuInstance();
    }

    /**
     * Called only from open and close while the monitor is held. Disposing stops the page
     * callback, but the doFinally action still runs on dispose, so the open event is recorded even
     * when the sync is cancelled.
     */
    private void cancelPendingSync() {
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            AtomicBoolean flag = AppFlags.flag;
            syncDisposable.dispose();
            syncDisposable = null;
        }
    }

    synchronized public void close(int readPage) {
        BeanBook book = Instance().getBook();

        String.format("[同步] 關閉閱讀器 - 書籍 ID: %d, 最後閱讀頁: %d", book.id, readPage);
        AtomicBoolean flag = AppFlags.flag;

        cancelPendingSync();

        // Epoch seconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000; open records the same
        // unit with a null page.
        ReadingEvents.record(book.id, System.currentTimeMillis() / 1000, readPage);
        String leaveMessage = "離開閱讀器 - 書籍 ID: " + book.id;
        RxCacheUtils.cache.log(leaveMessage);

        if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
            String serverLeaveMessage = "離開閱讀器 - 書籍 ID: " + book.id;
            ReadingProgressSync.INSTANCE.sync(serverLeaveMessage);
        }

        // The filter targets this book id and its apply accepts every match without changing it,
        // unlike handleBookFileMissing, whose filter resets state and returns false.
        EventBus.getDefault().post(new RuntimeShelfBookFilter(book.id) {
            @Override
            public boolean apply(final RuntimeShelfBook other) {
                return true;
            }
        });

        // Copied to a final local so the runnable destroys this core even though mCore is set to
        // null before the executor runs.
        final MuPDFCore core = mCore;
        if (core != null) {
            MuPDFExecutor.get().execute(new Runnable() {
                @Override
                public void run() {
                    core.onDestroy();
                }
            });
        }

        // The deferred task clears each field only if it still holds the set captured here, so
        // sets installed by a later open and setBookOutgoing survive.
        final OutlineSet closedOutlines = outlines;
        final BookmarkSet closedBookmarks = bookmarks;
        final AnnotationSet closedAnnotations = annotations;
        BackgroundRunner.executor.submit(new Runnable() {
            @Override
            public void run() {
                BackgroundRunner.run(new Runnable() {
                    @Override
                    public void run() {
                        if (outlines == closedOutlines) outlines = null;
                        if (bookmarks == closedBookmarks) bookmarks = null;
                        if (annotations == closedAnnotations) annotations = null;
                        System.gc();
                    }
                });
            }
        });

        // Unlike the markup sets, these are dropped at once, so getCore returns null straight
        // after close.
        markupManager = null;
        mCore = null;
        System.gc();
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public BeanShelfBook getBook() {
        return book;
    }

    public int getBookCategory() {
        return book.category;
    }

    public int getBookId() {
        return book.id;
    }
    public String getBookLanguage() {
        return book.language;
    }

    public String getBookName() {
        return book.name;
    }

    public String getBookNumber() {
        return book.number;
    }

    public BookmarkSet getBookmarks() {
        return bookmarks;
    }

    synchronized public MuPDFCore getCore() {
        return mCore;
    }

    public SyncTarget getMarkManager() {
        return markupManager;
    }

    public OutlineSet getOutlines() {
        return outlines;
    }

    public int getPageCount() {
        // Valid only between a successful open and close, because mCore is null before and after.
        return mCore.countPages();
    }

    public int getReadPage() {
        // Reads the persisted state by book id and returns 0 when no row exists.
        BeanBookReadState beanRead = AppUtils.getOrm().queryById(book.id, BeanBookReadState.class);
        return beanRead != null ? beanRead.lastReadPage : 0;
    }

    public int getType() {
        return book.type;
    }

    /**
     * 排入重新下載
     */
    private static void enqueueRedownload(final int bookId, final BeanShelfBook bookTemplate) {
        String.format("[缺檔處理][UI執行緒] 排入重新下載 - 書籍 ID: %d", bookId);
        AtomicBoolean flag = AppFlags.flag;

        // Runs on the main thread as the success callback, only after the path was cleared.
        BookShelfSyncManager.getInstance().enqueueDownload(bookTemplate, null);
    }

    /**
     * 清除檔案路徑。
     */
    private static void clearBookFilePath(final int bookId, final BeanShelfBook bookTemplate) {
        String.format("[缺檔處理][IO執行緒] 清空檔案路徑 - 書籍 ID: %d", bookId);
        AtomicBoolean flag = AppFlags.flag;

        // The saved record is built from the template with uri set to null, so later opens take
        // the missing-file branch until the download is done.
        BeanShelfBook updatedBook = new BizBookShelfPrivate(bookTemplate);
        updatedBook.uri = null;

        AppUtils.getOrm().save(updatedBook);
    }

    /**
     * 清除檔案路徑的錯誤處理 - 不更新 UI
     */
    private static void logClearFilePathFailure(final int bookId, final Throwable bookTemplate) {
        String.format("[缺檔處理][UI執行緒] 清空檔案路徑失敗 - 書籍 ID: %d, 原因: %s", bookId, bookTemplate.getMessage());
        AtomicBoolean flag = AppFlags.flag;
    }

    /**
     * 標記同步完成 - 記錄完成狀態
     */
    private static void markSyncComplete(final int bookId, final boolean[] bookIO) {
        String.format("[背景同步][IO執行緒] 同步完成 - 書籍 ID: %d", bookId);
        AtomicBoolean flag = AppFlags.flag;

        // A one-element array because the lambda can capture only effectively final locals; the
        // polling loop in startBackgroundSync reads this slot.
        bookIO[0] = true;
    }

    /**
     * 記錄同步錯誤 - 區分超時與其他錯誤
     */
    public static void logSyncFailure(final Throwable bookTemplate) {
        // TimeoutException comes from the 5-second timeout in startBackgroundSync; every other
        // error takes the second branch.
        if (bookTemplate instanceof TimeoutException) {
            AtomicBoolean flag = AppFlags.flag;
        } else {
            String failureMessage = "[背景同步][UI執行緒] 同步失敗: " + bookTemplate.getMessage();
            AtomicBoolean flag = AppFlags.flag;
        }
    }

    /**
     * Returns false, leaving book and markupManager unchanged, when the file is missing or the
     * core cannot be built. A throwing constructor leaves mCore holding its previous value. Only
     * after the core exists is the activity started and the session's book recorded.
     */
    private boolean openReaderInternal(final Context activity, final BeanShelfBook bookId) {
        int bookMode = BookUtils.mode;
        // A null uri and a file missing from disk both lead to the redownload path.
        if (bookId.uri == null || !new File(bookId.uri).exists()) {
            String.format("[開啟書籍] 檔案不存在，改為重新下載 - 書籍 ID: %d", bookId.id);
            AtomicBoolean flag = AppFlags.flag;
            handleBookFileMissing(bookId);
            return false;
        }

        try {
            mCore = new EBookCore(activity, bookId, AppSession.getUserId(), bookId.type);
        } catch (final Exception ex) {
            String.format("[開啟書籍] 開檔失敗 - 書籍 ID: %d, 原因: %s", bookId.id, ex.getMessage());
            AtomicBoolean flag = AppFlags.flag;
            Toast.makeText(activity, R.string.error_book_cannot_open, Toast.LENGTH_SHORT).show();
            return false;
        }

        activity.startActivity(new Intent(activity, ReaderActivity.class));

        this.book = bookId;
        this.markupManager = new BookMarkupSync(bookId.id);

        String.format("[開啟書籍] ✅ 閱讀器已開啟 - 書籍 ID: %d", bookId.id);
        AtomicBoolean flag = AppFlags.flag;
        return true;
    }

    /**
     * Removes the book from the shared holder and posts a filter that sets its shelf state to 0.
     * It then clears the stored path on an IO thread and handles the result on the main thread:
     * success queues a redownload and an error is only logged.
     */
    private void handleBookFileMissing(final BeanShelfBook bookTemplate) {
        int bookId = bookTemplate.id;

        SharedHolder.getInstance().removeBook(bookId);

        EventBus.getDefault().post(new RuntimeShelfBookFilter(bookId, true) {
            @Override
            public boolean apply(RuntimeShelfBook other) {
                other.state = 0;
                return false;
            }
        });

        Completable clearTask = Completable.fromAction(() -> clearBookFilePath(bookId, bookTemplate)).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        CallbackCompletableObserver callbacks = new CallbackCompletableObserver(error -> logClearFilePathFailure(bookId, (Throwable) error), () -> enqueueRedownload(bookId, bookTemplate));
        // 訂閱時除 NullPointerException 外的例外，一律包成 NullPointerException 拋出
        try {
            clearTask.observeOn(mainScheduler).subscribe(callbacks);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ColorMatrices.reportError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    private static void recordOpenEvent(int bookId, long openTimeEpoch) {
        ReadingEvents.record(bookId, openTimeEpoch, null);
        String openMessage = "開書 - 書籍 ID: " + bookId;
        RxCacheUtils.cache.log(openMessage);
    }

    /**
     * Polls the shelf refresh for up to 45 × 100 ms = 4.5 s, which is inside the 5-second Rx
     * timeout. A null return makes fromCallable signal a NullPointerException, which reaches
     * logSyncFailure as a non-timeout error.
     */
    private void startBackgroundSync(final int bookId, final int bookLocal, final long openTimeEpoch) {
        Callable<Integer> readStateTask = () -> {
            String.format("[背景同步][IO執行緒] 開始下載書籍 ID: %d 的閱讀進度", bookId);
            AtomicBoolean flag = AppFlags.flag;

            int token = BookShelfSync.lastSyncedVersion;
            boolean[] bookIO = new boolean[1];
            BookShelfSync.refreshShelf(bookId, () -> markSyncComplete(bookId, bookIO));

            // 等待同步完成，最多 4.5 秒
            int waitCount = 0;
            while (!bookIO[0] && waitCount < 45) {
                Thread.sleep(100);
                waitCount++;
            }

            if (!bookIO[0]) {
                String.format("[背景同步][IO執行緒] 同步未完成，等待超時 - 書籍 ID: %d", bookId);
                return null;
            }

            BeanBookReadState serverReadState = AppUtils.getOrm().queryById(bookId, BeanBookReadState.class);
            // With no row, the local page is returned, which equals bookLocal, so
            // onSyncedPageReceived makes no jump.
            int bookServer = serverReadState != null ? serverReadState.lastReadPage : bookLocal;

            String.format("[背景同步][IO執行緒] 本地頁: %d, 伺服器頁: %d", bookLocal, bookServer);

            return bookServer;
        };
        Single readStateSingle = Single.fromCallable(readStateTask).subscribeOn(Schedulers.io());
        Scheduler timeoutScheduler = Schedulers.computation();
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(timeoutScheduler, "scheduler is null");
        // The timeout scheduler runs on the computation pool; results and errors are delivered on
        // the main thread.
        Single timedSingle = readStateSingle.timeout(5L, TimeUnit.SECONDS, timeoutScheduler).observeOn(AndroidSchedulers.mainThread());
        Action finallyAction = () -> recordOpenEvent(bookId, openTimeEpoch);
        // doFinally runs after success, error or dispose, so recordOpenEvent runs once per
        // background sync however it ends.
        syncDisposable = timedSingle.doFinally(finallyAction).subscribe(
                page -> onSyncedPageReceived(bookLocal, (Integer) page),
                error -> logSyncFailure((Throwable) error));
    }

    /**
     * Jumps only when the server page differs from the local one, and only once per open. For
     * example, local 12 and server 30 posts a jump to page 30, while local 12 and server 12 does
     * nothing.
     */
    public void onSyncedPageReceived(int bookLocal, Integer bookServer) {
        if (bookServer == null) {
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        // Integer is unboxed here; bookServer is known to be non-null at this point.
        if (bookServer == bookLocal) {
            AtomicBoolean flag = AppFlags.flag;
            return;
        }

        // compareAndSet lets only the first differing result trigger a jump until open resets the
        // flag.
        boolean bookUI = hasJumpedToSyncedPage.compareAndSet(false, true);
        if (bookUI) {
            String.format("[背景同步][UI執行緒] 伺服器頁碼不同，嘗試跳轉: %d → %d", bookLocal, bookServer);
            AtomicBoolean flag = AppFlags.flag;
            jumpToPageIfReaderAlive(bookServer);
        } else {
            AtomicBoolean flag = AppFlags.flag;
        }
    }

    private void jumpToPageIfReaderAlive(int page) {
        // 不管有沒有閱讀器，都只發送事件
        String.format("[跳轉頁碼] 發送頁碼更新事件: 第 %d 頁", page);
        AtomicBoolean flag = AppFlags.flag;

        // Carries the current book id, so receivers can match the event to the open book.
        EventBus.getDefault().post(new PageJumpEvent(book.id, page));
    }

    /**
     * Same rule EBookCore uses for its vertical flag.
     */
    public boolean isVerticalEdition() {
        return book.type == 1;
    }


    /**
     * Synchronized with close. The local page is read before openReaderInternal, so the later
     * comparison uses progress stored before this open. If opening fails, no sync starts and no
     * open event is recorded.
     */
    synchronized public boolean open(Context activity, BeanShelfBook bookId) {
        String.format("[開啟書籍] 準備開啟書籍 - ID: %d, 名稱: %s", bookId.id, bookId.name);
        AtomicBoolean flag = AppFlags.flag;

        // 取消舊的請求
        cancelPendingSync();

        // 取消上一本書的跳轉狀態
        hasJumpedToSyncedPage.set(false);

        // ========== 獲取本地閱讀進度 ==========
        BeanBookReadState local = AppUtils.getOrm().queryById(bookId.id, BeanBookReadState.class);
        int bookLocal = local != null ? local.lastReadPage : 0;

        String.format("[開啟書籍] 本地閱讀進度: 第 %d 頁", bookLocal);

        if (!openReaderInternal(activity, bookId)) {
            // openReaderInternal 內部會處理錯誤和 Toast
            return false;
        }

        // ========== 記錄開書與同步 ==========
        long openTimeEpoch = System.currentTimeMillis() / 1000;

        if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
            String.format("[開啟書籍] 啟動背景同步（5秒超時）- 書籍 ID: %d", bookId.id);
            startBackgroundSync(bookId.id, bookLocal, openTimeEpoch);
        } else {
            recordOpenEvent(bookId.id, openTimeEpoch);
        }

        return true;
    }

    /**
     * Discards open's result; failures are reported only through Toast or the redownload path.
     */
    public void openReaderActivity(Context activity, BeanShelfBook bookId) {
        open(activity, bookId);
    }

    /**
     * Stores the three sets that EBookCore and the getters use; close later releases each one only
     * if it is still the same object.
     */
    public void setBookOutgoing(OutlineSet outlines, BookmarkSet bookmarks, AnnotationSet annotations, OutgoingCallback readerOptions) {
        this.outlines = outlines;
        this.bookmarks = bookmarks;
        this.annotations = annotations;
    }
}
