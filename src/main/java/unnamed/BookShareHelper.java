/*
 * Serves several unrelated callbacks from two untyped slots, primary and secondary, whose contents
 * depend on which constructor built the instance. Depending on use, the slots hold a text and word
 * iterator for boundary search, a layout source and range matcher for child visibility, a Glide
 * load and its receiver, a cart list and shopping-cart screen for Retrofit callbacks, or a
 * disposable composite and id set for background work. Other uses put two weak maps of pending
 * results, or insets settings and initial padding, in the slots. Most methods cast the slots to
 * the types they expect, so calling a method on an instance built for another use fails with
 * ClassCastException. migrateBookReadState is static and needs a database with a schema attached
 * under the name share.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanCartBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.user.ShoppingCartActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.google.android.gms.common.api.ApiException;
import io.reactivex.rxjava3.disposables.Disposable;
import com.google.android.gms.tasks.TaskCompletionSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.bumptech.glide.load.engine.GlideEngineAccess;
import com.bumptech.glide.load.model.ModelLoader;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import java.util.concurrent.atomic.AtomicReference;

public final class BookShareHelper implements Callback, ResultObserver, DataLoadCallback, ChoiceCallback, InsetsHandler, StartStopListener, CompositeCallback, SegmentFinder {
    /**
     * Holds, depending on the constructor, the text for boundary search, the layout source, the
     * Glide load data, the cart book list, the CompositeDisposable, a weak map of pending results,
     * or the insets settings.
     */
    public Object primary;
    /**
     * Partner of primary: the word iterator, RangeMatcher, Glide receiver, ShoppingCartActivity,
     * id set, task map, initial padding, or a downstream ResultObserver.
     */
    public Object secondary;

    /**
     * The boolean is ignored; the arguments are stored in primary, secondary order.
     */
    public BookShareHelper(Object primaryHost, Object secondaryState, boolean ignored) {
        this.primary = primaryHost;
        this.secondary = secondaryState;
    }

    /**
     * Takes its arguments in reverse order: the first becomes secondary and the second primary.
     */
    public BookShareHelper(Object secondaryValue, Object primaryValue) {
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Prepares the visibility use. findViewByScroll and isViewVisible read the layout source from
     * primary and overwrite this single RangeMatcher on every call.
     */
    public BookShareHelper(ChildBoundsSource layout) {
        this.primary = layout;
        RangeMatcher state = new RangeMatcher();
        state.flags = 0;
        this.secondary = state;
    }

    public BookShareHelper() {
    }

    public BookShareHelper(int mode) {
        // Mode 9 builds the weak-keyed synchronized maps read by notifyPendingResults. Every other
        // mode builds the CompositeDisposable and id set used by runAsync and loadSharedBookIds.
        switch (mode) {
            case 9:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.primary = new CompositeDisposable();
                this.secondary = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Copies reading positions from the attached share schema into the local BookReadState table,
     * marking every copied row pendingUpload = 1. The schema share must already be attached to
     * upgradeDb, otherwise the queries fail.
     */
    public static void migrateBookReadState(SQLiteDatabase upgradeDb) {
        boolean hasPendingReadEvent = false;
        Cursor tableInfo = upgradeDb.rawQuery("PRAGMA share.table_info(BookReadState)", null);
        try {
            int nameColumn = tableInfo.getColumnIndex("name");
            while (tableInfo.moveToNext()) {
                if ("pendingReadEvent".equals(tableInfo.getString(nameColumn))) {
                    hasPendingReadEvent = true;
                }
            }
        } catch (Throwable errorThrowable) {
            // Closes the cursor on failure and keeps any close error as suppressed, so the
            // original error is the one rethrown.
            if (tableInfo != null) {
                try {
                    tableInfo.close();
                } catch (Throwable suppressedThrowable) {
                    errorThrowable.addSuppressed(suppressedThrowable);
                }
            }
            throw errorThrowable;
        }
        tableInfo.close();

        // Older share databases may lack the pendingReadEvent column.
        String pendingReadEventColumn = hasPendingReadEvent ? "coalesce(pendingReadEvent, 0)" : "0";
        // Adds ids that exist only in share. Running this before the replace keeps the replace off
        // these rows: their lastReadTime then equals the share copy, and the join needs a strictly
        // older local time.
        upgradeDb.execSQL("insert into BookReadState (id, lastReadTime, lastReadPage, pendingUpload, pendingReadEvent) select id, lastReadTime, lastReadPage, 1, "
                + pendingReadEventColumn
                + " from share.BookReadState where share.BookReadState.id not in (select id from BookReadState)");
        // Overwrites local rows whose share copy is newer and keeps the larger pendingReadEvent.
        // Example: local time 100 with event 1 and share time 200 with event 0 give the share time
        // and page with event 1.
        upgradeDb.execSQL("replace into BookReadState (id, lastReadTime, lastReadPage, pendingUpload, pendingReadEvent) select t2.id, t2.lastReadTime, t2.lastReadPage, 1, max(coalesce(t1.pendingReadEvent, 0), "
                + (hasPendingReadEvent ? "coalesce(t2.pendingReadEvent, 0)" : "0")
                + ") from BookReadState t1 inner join share.BookReadState t2 on t1.id = t2.id and t1.lastReadTime < t2.lastReadTime");
    }

    @Override
    public final int nextStartBoundary(int start) {
        CharSequence charSequence = (CharSequence) this.primary;
        int pos = start;
        while (true) {
            pos = ((WordIterator) this.secondary).nextBoundary(pos);
            if (pos == -1 || pos == charSequence.length()) {
                return -1;
            }
            if (!Character.isWhitespace(charSequence.charAt(pos))) {
                return pos;
            }
        }
    }

    @Override
    public final Object get() {
        return new IntegrityTaskHost((Context) ((CommandHandlerContainer) this.primary).context,
                (HostService) ((ScopedSingletonProvider) this.secondary).get(),
                new TypedHandler(26));
    }

    @Override
    public final void onNext(Object item) {
        ((ResultObserver) this.secondary).onNext(item);
    }

    @Override
    public final void scheduleTask(Disposable completion) {
        // setOnce stores the disposable only while the reference is empty. A second one is
        // disposed and reported to RxJavaPlugins as a protocol error.
        DisposableHelper.setOnce((AtomicReference<Disposable>) this.primary, completion);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        scheduleTask(d);
    }

    @Override
    public void onLoadFailed(Exception error) {
        Object receiver = this.secondary;
        ModelLoader.LoadData task = (ModelLoader.LoadData) this.primary;
        if (GlideEngineAccess.isCurrentRequest(receiver, task)) {
            GlideEngineAccess.onLoadFailedInternal(receiver, task, error);
        }
    }

    @Override
    public final int previousEndBoundary(int startPos) {
        CharSequence text = (CharSequence) this.primary;
        int pos = startPos;
        while (true) {
            pos = ((WordIterator) this.secondary).prevBoundary(pos);
            if (pos == -1 || pos == 0) {
                return -1;
            }
            if (!Character.isWhitespace(text.charAt(pos - 1))) {
                return pos;
            }
        }
    }

    @Override
    public final int previousStartBoundary(int start) {
        CharSequence text = (CharSequence) this.primary;
        int pos = start;
        while (true) {
            pos = ((WordIterator) this.secondary).prevBoundary(pos);
            if (pos == -1) {
                return -1;
            }
            if (!Character.isWhitespace(text.charAt(pos))) {
                return pos;
            }
        }
    }

    @Override
    public final int nextEndBoundary(int start) {
        CharSequence text = (CharSequence) this.primary;
        int pos = start;
        while (true) {
            pos = ((WordIterator) this.secondary).nextBoundary(pos);
            if (pos == -1) {
                return -1;
            }
            if (!Character.isWhitespace(text.charAt(pos - 1))) {
                return pos;
            }
        }
    }

    @Override
    public void onSuccess(Object callback) {
        Object receiver = this.secondary;
        ModelLoader.LoadData task = (ModelLoader.LoadData) this.primary;
        if (GlideEngineAccess.isCurrentRequest(receiver, task)) {
            GlideEngineAccess.onDataReadyInternal(receiver, task, callback);
        }
    }

    @Override
    public final void onResponse(Call request, Response response) {
        if (response.body() != null) {
            BeanResponse beanResponse = (BeanResponse) response.body();
            if (beanResponse.succ) {
                ((ShoppingCartActivity) this.secondary).runOnUiThread(new CartUiTask(this, 0));
            } else {
                ((ShoppingCartActivity) this.secondary).toastShort(beanResponse.msg);
            }
        }
    }

    /**
     * Adds each id from share.PrivateBook to the LinkedHashSet in secondary, which drops
     * duplicates and keeps query order. Any Exception, for example share not being attached, is
     * caught, so the set may be left partly filled.
     */
    public final void loadSharedBookIds(SQLiteDatabase knowledgeDb) {
        try {
            Cursor cursor = knowledgeDb.rawQuery("select id from share.PrivateBook", null);
            try {
                while (cursor.moveToNext()) {
                    ((LinkedHashSet) this.secondary).add(cursor.getInt(0));
                }
            } catch (Throwable errorThrowable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable suppressedThrowable) {
                        errorThrowable.addSuppressed(suppressedThrowable);
                    }
                }
                throw errorThrowable;
            }
            cursor.close();
        } catch (Exception error) {
            new StringBuilder("\u8b80\u53d6\u8a2a\u5ba2\u66f8\u67b6\u66f8\u865f\u5931\u6557: ").append(error.getMessage());
        }
    }

    @Override
    public final void onFailure(Call request, Throwable error) {
        for (BeanCartBook cartBook : (ArrayList<BeanCartBook>) this.primary) {
            if (cartBook.isSelected) {
                BeanBook book = cartBook.book;
                if (book == null) {
                } else {
                    if (AppSession.isLoggedIn()) {
                        // The timestamp is set even when the book is already cached, but in that
                        // case the list is not rewritten.
                        book.local_delete_time = System.currentTimeMillis();
                        String cachedJson = AppSession.getPrefs(AppSession.getToken()).getString("localDeleteCartBooks", "");
                        ArrayList<BeanBook> updatedList = new ArrayList<>();
                        if (!TextUtils.isEmpty(cachedJson)) {
                            List<BeanBook> cachedList = JSON.parseArray(cachedJson, BeanBook.class);
                            // New books go to the front. Example: cache [A, B] with book C stores
                            // [C, A, B]. If C is already present by equals, nothing is written.
                            if (!cachedList.contains(book)) {
                                updatedList.add(book);
                                updatedList.addAll(cachedList);
                                AppSession.getPrefs(AppSession.getToken())
                                        .edit()
                                        .putString("localDeleteCartBooks", JSON.toJSONString(updatedList))
                                        .apply();
                            }
                        } else {
                            // An empty or missing cache starts a one-element list.
                            updatedList.add(book);
                            AppSession.getPrefs(AppSession.getToken())
                                    .edit()
                                    .putString("localDeleteCartBooks", JSON.toJSONString(updatedList))
                                    .apply();
                        }
                    }
                }
            }
        }
        ((ShoppingCartActivity) this.secondary).runOnUiThread(new CartUiTask(this, 1));
    }

    /**
     * Scans children from fromIndex toward toIndex in either direction, excluding toIndex. Returns
     * the first child matching completelyMask at once, otherwise the last child matching
     * partiallyMask, or null. A zero mask skips that test. Example: 0 to 3 with partial matches at
     * 0 and 2 returns child 2; fromIndex == toIndex returns null.
     */
    public final View findViewByScroll(int fromIndex, int toIndex, int completelyMask, int partiallyMask) {
        RangeMatcher scrollRange = (RangeMatcher) this.secondary;
        ChildBoundsSource layoutManager = (ChildBoundsSource) this.primary;
        int layoutStart = layoutManager.parentStart();
        int layoutEnd = layoutManager.parentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View fallbackView = null;
        int index = fromIndex;
        for (; index != toIndex; index += step) {
            View child = layoutManager.childAt(index);
            int childStart = layoutManager.childStart(child);
            int childEnd = layoutManager.childEnd(child);
            // The shared matcher is refilled for each child, so its state reflects only the
            // current child.
            scrollRange.parentStart = layoutStart;
            scrollRange.parentEnd = layoutEnd;
            scrollRange.childStart = childStart;
            scrollRange.childEnd = childEnd;
            if (completelyMask != 0) {
                scrollRange.flags = completelyMask;
                if (scrollRange.matches()) {
                    return child;
                }
            }
            if (partiallyMask != 0) {
                scrollRange.flags = partiallyMask;
                if (scrollRange.matches()) {
                    fallbackView = child;
                }
            }
        }
        return fallbackView;
    }

    /**
     * Runs the task on the background scheduler and delivers to the main scheduler. The same
     * callback is wrapped twice and passed as both of the observer's actions. The observer joins
     * the CompositeDisposable only after subscribe returns normally.
     */
    public final void runAsync(Runnable callback) {
        try {
            MultiTaskRunner task = new MultiTaskRunner(this, 10);
            Completable source = Completable.fromAction(task).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            RunnableAction firstAction = new RunnableAction(callback);
            RunnableAction secondAction = new RunnableAction(callback);
            // RxJava's CallbackCompletableObserver takes the error handler first and the
            // completion action second.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(secondAction, firstAction);
            try {
                // The action runs on the io scheduler, and its result is delivered on the main
                // thread.
                source.observeOn(mainScheduler).subscribe(observer);
            } catch (NullPointerException error) {
                throw error;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
                Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(error);
                throw wrapped;
            }
            ((CompositeDisposable) this.primary).add(observer);
        } catch (Throwable undeclared) {
            // Rethrows checked throwables without wrapping them.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Tests one view against the layout bounds with the fixed flag set below. It overwrites the
     * shared RangeMatcher just as findViewByScroll does.
     */
    public final boolean isViewVisible(View view) {
        RangeMatcher scrollRange = (RangeMatcher) this.secondary;
        ChildBoundsSource layoutManager = (ChildBoundsSource) this.primary;
        int layoutStart = layoutManager.parentStart();
        int layoutEnd = layoutManager.parentEnd();
        int childStart = layoutManager.childStart(view);
        int childEnd = layoutManager.childEnd(view);
        scrollRange.parentStart = layoutStart;
        scrollRange.parentEnd = layoutEnd;
        scrollRange.childStart = childStart;
        scrollRange.childEnd = childEnd;
        scrollRange.flags = 24579;
        return scrollRange.matches();
    }

    @Override
    public final void onError(Throwable error) {
        ((ResultObserver) this.secondary).onError(error);
    }

    @Override
    public final void onStart() {
        runAsync(new IndexedTask(18));
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsConfig config = (InsetsConfig) this.primary;
        ThreeIntHolder initialPadding = (ThreeIntHolder) this.secondary;
        Insets systemBars = insets.getInsets(519);
        Insets keyboard = insets.getInsets(32);
        BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) config.behavior;
        PrivateAccess.set(sheetBehavior, "insetTop", systemBars.top);
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where left padding comes from the
        // initial end value.
        boolean isRTL = view.getLayoutDirection() == 1;
        int bottomPadding = view.getPaddingBottom();
        int startPadding = view.getPaddingLeft();
        int endPadding = view.getPaddingRight();
        if ((Boolean) PrivateAccess.get(sheetBehavior, "paddingBottomSystemWindowInsets")) {
            PrivateAccess.set(sheetBehavior, "insetBottom", insets.getSystemWindowInsetBottom());
            // Bottom padding is the initial bottom plus the inset just stored, for example 12 + 48
            // = 60.
            bottomPadding = initialPadding.third + (Integer) PrivateAccess.get(sheetBehavior, "insetBottom");
        }
        if ((Boolean) PrivateAccess.get(sheetBehavior, "paddingLeftSystemWindowInsets")) {
            // Example: in LTR, first 16 plus systemBars.left 24 gives left padding 40; in RTL,
            // second 8 plus 24 gives 32.
            startPadding = isRTL ? initialPadding.second : initialPadding.first;
            startPadding += systemBars.left;
        }
        if ((Boolean) PrivateAccess.get(sheetBehavior, "paddingRightSystemWindowInsets")) {
            endPadding = isRTL ? initialPadding.first : initialPadding.second;
            endPadding += systemBars.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setLayoutParams runs only when a margin actually changed, which avoids a needless layout
        // pass.
        boolean layoutChanged = false;
        if ((Boolean) PrivateAccess.get(sheetBehavior, "marginLeftSystemWindowInsets") && marginLayoutParams.leftMargin != systemBars.left) {
            marginLayoutParams.leftMargin = systemBars.left;
            layoutChanged = true;
        }
        if ((Boolean) PrivateAccess.get(sheetBehavior, "marginRightSystemWindowInsets") && marginLayoutParams.rightMargin != systemBars.right) {
            marginLayoutParams.rightMargin = systemBars.right;
            layoutChanged = true;
        }
        if ((Boolean) PrivateAccess.get(sheetBehavior, "marginTopSystemWindowInsets") && marginLayoutParams.topMargin != systemBars.top) {
            marginLayoutParams.topMargin = systemBars.top;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(startPadding, view.getPaddingTop(), endPadding, bottomPadding);
        boolean gestureInsetEnabled = config.gestureInsetEnabled;
        if (gestureInsetEnabled) {
            PrivateAccess.set(sheetBehavior, "gestureInsetBottom", keyboard.bottom);
        }
        // The peek height is recomputed only when bottom padding or the gesture inset may have
        // changed.
        if ((Boolean) PrivateAccess.get(sheetBehavior, "paddingBottomSystemWindowInsets") || gestureInsetEnabled) {
            PrivateAccess.call(sheetBehavior, "updatePeekHeight", false);
        }
        return insets;
    }

    /**
     * Fails pending results and tasks with the given status: every entry when async is true,
     * otherwise only entries whose map value is true. Both maps are copied under their own locks
     * and iterated outside them. Callbacks can therefore change the maps without a
     * ConcurrentModificationException.
     */
    public final void notifyPendingResults(Status status, boolean async) {
        HashMap<BasePendingResult<?>, Boolean> pendingWithAsyncFlag;
        synchronized ((Map) this.primary) {
            pendingWithAsyncFlag = new HashMap((Map) this.primary);
        }
        HashMap<TaskCompletionSource, Boolean> pendingTasksWithAsyncFlag;
        synchronized ((Map) this.secondary) {
            pendingTasksWithAsyncFlag = new HashMap((Map) this.secondary);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingWithAsyncFlag.entrySet()) {
            if (async || entry.getValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskCompletionSource, Boolean> entry : pendingTasksWithAsyncFlag.entrySet()) {
            if (async || entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
