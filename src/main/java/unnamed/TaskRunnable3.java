/*
 * Carries out one of many unrelated deferred jobs, chosen by the kind set at construction; owner
 * and payload are untyped slots whose meaning depends on that kind, and run casts them on use. The
 * jobs range from account, login, register, home and cart screen updates driven by server
 * responses, through applying a computed list diff via a batching update callback and draining a
 * task queue in rounds, to settling a swipe-dismiss animation and Play services connection,
 * sign-in and error-resolution steps. Some jobs create or reschedule instances of this class: kind
 * 0 hands non-worker items off as kind 20, kind 19 sends itself back to its dispatcher, and kind
 * 25 reposts itself on its view every animation frame. Kinds 27 and 28 share fields on a
 * ConnectionFailureNotifier, so getRemoteService is called once both sides have run.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.fenvotix.data.bean.BeanBind;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanCartBook;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Collections;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import kotlin.coroutines.EmptyCoroutineContext;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;
import androidx.customview.widget.ViewDragHelper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.appcompat.view.menu.MenuBuilder;

public final class TaskRunnable3 implements Runnable {
    /**
     * Fixed at construction, so one instance always does the same job, even when kinds 19 and 25
     * run the same instance many times.
     */
    public final int kind;
    public final Object owner;
    /**
     * Not final because kind 19 replaces it with each task it polls from the queue before running
     * that task.
     */
    public Object payload;
    /**
     * Read only by kind 25; it stays false for instances built by the other constructors.
     */
    private boolean dismiss;

    /**
     * Parameter order is owner, flag, payload, kind; kind 0 uses this constructor to build its
     * kind 20 follow-ups, passing itself as owner.
     */
    public TaskRunnable3(Object owner, boolean b, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Always builds kind 25, the settle loop that reposts itself on the view while the drag helper
     * keeps settling; once settled with dismiss set, the behaviour's listener hears onDismiss.
     */
    public TaskRunnable3(SwipeDismissBehavior owner, View payload, boolean dismiss) {
        this.kind = 25;
        this.dismiss = dismiss;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Takes kind first and payload before owner, the reverse of the first constructor's order;
     * swapping the two object arguments would break the casts in run.
     */
    public TaskRunnable3(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }


    /**
     * Each case casts owner and payload to the types its kind expects, so a runnable built with
     * mismatched objects fails with ClassCastException when it runs.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The lock is the class object, so all kind 0 runs in the process are serialised,
                // not only those sharing a list; hand-offs to WorkDispatcher happen while the lock
                // is held.
                synchronized (TaskRunnable3.class) {
                    for (WorkerItem next : (List<WorkerItem>) this.payload) {
                        if (next.isWorker()) {
                            next.onBird((Unregistrable) this.owner);
                        } else {
                            // Non-worker items are deferred as kind 20 with this runnable as
                            // owner, so the follow-up reaches the same Unregistrable through
                            // this.owner.
                            WorkDispatcher.dispatch(new TaskRunnable3(this, false, next, 20));
                        }
                    }
                }
                return;
            }
            case 1: {
                // Bind-status response: the screen is reached through LinkFetcher.target and the
                // result comes from the Retrofit body.
                AccountBindActivity accountBindActivity = (AccountBindActivity) ((LinkFetcher) this.owner).target;
                BeanResponse beanResponse = (BeanResponse) ((Response) this.payload).body();
                BeanBind data = (BeanBind) beanResponse.data;
                String message = beanResponse.msg;
                // On success, the screen changes only when data carries an email user id: tab true
                // is selected and the data email fills boundEmail; any other success is ignored.
                if (beanResponse.succ) {
                    if (!(data == null || data.getEmail_user_id() == null)) {
                        int i = AccountBindActivity.NONE;
                        accountBindActivity.selectTab(true);
                        accountBindActivity.binding.boundEmail.setText(data.getEmail());
                        return;
                    }
                    return;
                }
                // Read once: a 100008 sign-out on another thread may clear the login meanwhile.
                BeanLogin login = AppSession.loadLogin();
                if (login == null) {
                    // The sign-out has cleared the login: nothing is left to show.
                    return;
                } else if (login.source.intValue() == 5) {
                    int i2 = AccountBindActivity.NONE;
                    accountBindActivity.selectTab(false);
                    accountBindActivity.runOnUiThread(new BindStatusRunnable(accountBindActivity, login.source.intValue(), 0));
                    if (!(data == null || data.getEmail() == null)) {
                        accountBindActivity.binding.bindMail.setText(data.getEmail());
                        return;
                    }
                    return;
                } else if (login.source.intValue() == 4 || login.source.intValue() == 3) {
                    int i3 = beanResponse.code;
                    if (i3 == 200018) {
                        int i4 = AccountBindActivity.NONE;
                        accountBindActivity.selectTab(false);
                        accountBindActivity.runOnUiThread(new BindStatusRunnable(accountBindActivity, login.source.intValue(), 0));
                        String str = login.email;
                        // A null or whitespace-only email such as "  " leaves bindMail's text as
                        // it was.
                        if (str == null || str.trim().isEmpty()) {
                            accountBindActivity.binding.bindMail.setEnabled(true);
                            return;
                        }
                        accountBindActivity.binding.bindMail.setText(str);
                        accountBindActivity.binding.bindMail.setEnabled(true);
                        return;
                    } else if (i3 == 200019) {
                        int i5 = AccountBindActivity.NONE;
                        accountBindActivity.selectTab(false);
                        accountBindActivity.runOnUiThread(new BindStatusRunnable(accountBindActivity, login.source.intValue(), 0));
                        String str2 = login.email;
                        if (str2 != null && !str2.trim().isEmpty()) {
                            accountBindActivity.binding.bindMail.setText(str2);
                        }
                        accountBindActivity.binding.bindMail.setEnabled(true);
                        return;
                    } else {
                        accountBindActivity.binding.bindMail.setEnabled(true);
                        AccountBindActivity.showTipDialog(accountBindActivity, AccountBindActivity.getResponseErrorText(accountBindActivity, beanResponse));
                        return;
                    }
                } else {
                    // Every other login source is handled like an unrecognised response code.
                    accountBindActivity.binding.bindMail.setEnabled(true);
                    AccountBindActivity.showTipDialog(accountBindActivity, AccountBindActivity.getResponseErrorText(accountBindActivity, beanResponse));
                    return;
                }
            }
            case 2: {
                AccountForgotPasswordActivity accountForgotPasswordActivity = (AccountForgotPasswordActivity) this.owner;
                int i6 = AccountForgotPasswordActivity.NONE;
                // The payload runs only while the page is alive, so a callback arriving after the
                // page is gone is dropped without effect.
                if (accountForgotPasswordActivity.isPageAlive()) {
                    ((Runnable) this.payload).run();
                    return;
                }
                return;
            }
            case 3:
                ((AccountForgotPasswordActivity) ((CallbackHolder) this.owner).target).countryCodeView.setText((String) this.payload);
                return;
            case 4: {
                LoginListener loginListener = ((LoginResponseHandler) this.owner).activity;
                AccountLoginActivity accountLoginActivity = loginListener.activity;
                int i7 = AccountLoginActivity.NONE;
                // The progress indicator is dismissed before the sync dialog opens with the
                // BeanLogin carried in the response data.
                accountLoginActivity.dismissProgress();
                loginListener.activity.showSyncDialog((BeanLogin) ((BeanResponse) this.payload).data);
                return;
            }
            case 5:
                ((AccountRegisterActivity) ((TaggedHolder) this.owner).target).regUserCountry.setText((String) this.payload);
                return;
            case 6: {
                AccountRegisterActivity accountRegisterActivity = (AccountRegisterActivity) this.owner;
                int i8 = AccountRegisterActivity.INITIAL_TAB;
                // Same guard as kind 2, using the register screen's own liveness check.
                if (accountRegisterActivity.isActivityAlive()) {
                    ((Runnable) this.payload).run();
                    return;
                }
                return;
            }
            case 7: {
                ActionMenuPopupHelper actionMenuPopupHelper = (ActionMenuPopupHelper) this.payload;
                MenuPresenterHolder menuPresenterHolder = (MenuPresenterHolder) this.owner;
                MenuBuilder menuModel = menuPresenterHolder.menu;
                // The menu's mode is changed on every run, even when the popup is not shown
                // afterwards.
                if (menuModel != null) {
                    menuModel.changeMenuMode();
                }
                View view = (View) menuPresenterHolder.menuView;
                // The popup can only be shown while the menu view is attached to a window; with a
                // detached view the job skips straight to clearing pendingPopup.
                if (view != null && view.getWindowToken() != null) {
                    // A popup already on screen is recorded as the overflow popup; otherwise it is
                    // recorded only when tryShow succeeds.
                    if (!actionMenuPopupHelper.isShowing()) {
                        if (actionMenuPopupHelper.tryShow()) {
                            menuPresenterHolder.overflowPopup = actionMenuPopupHelper;
                        }
                    } else {
                        menuPresenterHolder.overflowPopup = actionMenuPopupHelper;
                    }
                }
                // Cleared on every path, so the holder no longer refers to a pending popup after
                // this run.
                menuPresenterHolder.pendingPopup = null;
                return;
            }
            case 8:
                ((ActivityLifecycleListener) this.payload).owner = this.owner;
                return;
            case 9:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityLifecycleListener) this.owner);
                return;
            case 10: {
                // owner is the token, and payload is the object on which the reflective method is
                // invoked.
                Object token = this.owner;
                Object activityThread = this.payload;
                try {
                    Method method = RecreationReflection.recreateMethod;
                    // When recreateMethod is null, fallbackMethod is invoked with only the token
                    // and false, without the reason text.
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationReflection.fallbackMethod.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
                return;
            }
            case 11: {
                ListUpdate listUpdate2 = (ListUpdate) this.owner;
                ObserverRegistry observerRegistry = listUpdate2.registry;
                // The diff is applied only if no newer list has been submitted since it was
                // computed; with a different version the result is dropped and the registry is
                // left untouched.
                if (observerRegistry.version == listUpdate2.version) {
                    List list = listUpdate2.newItems;
                    DiffOutcome diffResult = (DiffOutcome) this.payload;
                    // The registry's items are replaced before any update event is dispatched.
                    observerRegistry.cachedItems = list;
                    observerRegistry.pendingItems = Collections.unmodifiableList(list);
                    TaggedHolder updateTarget = observerRegistry.owner;
                    int[] oldStatuses = diffResult.oldStatuses;
                    ArrayList diagonals = diffResult.diagonals;
                    int currentListSize = diffResult.oldListSize;
                    CallbackHolder callback = diffResult.callback;
                    // BatchingListUpdateCallback merges consecutive compatible events before
                    // passing them to updateTarget: single removals at 5 and then at 4 become one
                    // removal of two items at 4. dispatchLastEvent later flushes the last merged
                    // event.
                    BatchingListUpdateCallback batching = new BatchingListUpdateCallback((ListUpdateCallback) updateTarget);
                    // Holds moves whose other end has not been reached yet; findPostponed pairs an
                    // item with the entry waiting for it.
                    ArrayDeque postponed = new ArrayDeque<>();
                    int posNew = diffResult.newListSize;
                    int diagonalIndex = diagonals.size() - 1;
                    // Both walks start at the list ends; currentListSize follows the list's size
                    // as the emitted removals and insertions change it.
                    int posOld = currentListSize;
                    // Walk the diagonals backwards, emitting removals, insertions and moves before each one.
                    while (diagonalIndex >= 0) {
                        DiffSegment diagonal = (DiffSegment) diagonals.get(diagonalIndex);
                        int startX = diagonal.x;
                        int size = diagonal.size;
                        // The diagonal matches old positions startX to endX - 1 one-to-one with
                        // new positions startY to endY - 1.
                        int endX = startX + size;
                        int startY = diagonal.y;
                        int endY = startY + size;
                        while (posOld > endX) {
                            posOld--;
                            // Each status keeps flags in its low four bits and the partner
                            // position above them. For example, status 0x35 means partner 3 (0x35
                            // >> 4) with flag bit 4 set, so the item moved and its content also
                            // changed.
                            int status = oldStatuses[posOld];
                            if ((status & 0xc) != 0) {
                                int newPos = status >> 4;
                                // Looks for a postponed entry from the new-list side (false); if
                                // one is found, the matching insertion was already seen and the
                                // move can be emitted now.
                                PendingMove move = DiffOutcome.findPostponed(postponed, newPos, false);
                                if (move != null) {
                                    // Postponed positions are stored counted from the end: with
                                    // currentListSize 10 and currentPos 2 the target is 10 - 2 - 1
                                    // = 7.
                                    int updatedNewPos = currentListSize - move.currentPos - 1;
                                    batching.onMoved(posOld, updatedNewPos);
                                    if ((status & 4) != 0) {
                                        callback.getChangePayload(posOld, newPos);
                                        batching.onChanged(updatedNewPos, 1, null);
                                    }
                                } else {
                                    // With no partner yet, the old item is postponed with its
                                    // position counted from the end, and true marks it as the
                                    // old-list side.
                                    postponed.add(new PendingMove(posOld, currentListSize - posOld - 1, true));
                                }
                            } else {
                                // Unmatched old items are removals, and the tracked size shrinks
                                // with each one.
                                batching.onRemoved(posOld, 1);
                                currentListSize--;
                            }
                        }
                        // New items after the diagonal are walked backwards the same way; their
                        // events target posOld, which is where each new item sits in the list as
                        // transformed so far.
                        while (posNew > endY) {
                            posNew--;
                            int status = diffResult.newStatuses[posNew];
                            if ((status & 0xc) != 0) {
                                int oldPos = status >> 4;
                                PendingMove move = DiffOutcome.findPostponed(postponed, oldPos, true);
                                if (move == null) {
                                    // Postponed as the new-list side, with its position counted
                                    // from the end, for a later old item to pair with.
                                    postponed.add(new PendingMove(posNew, currentListSize - posOld, false));
                                } else {
                                    // The earlier-postponed old item moves from its converted
                                    // position to posOld, and flag 4 adds a change event at the
                                    // destination.
                                    batching.onMoved(currentListSize - move.currentPos - 1, posOld);
                                    if ((status & 4) != 0) {
                                        callback.getChangePayload(oldPos, posNew);
                                        batching.onChanged(posOld, 1, null);
                                    }
                                }
                            } else {
                                // Unmatched new items are insertions at posOld, and the tracked
                                // size grows with each one.
                                batching.onInserted(posOld, 1);
                                currentListSize++;
                            }
                        }
                        int y = startY;
                        int x = startX;
                        // Items inside the diagonal stay in place; only those whose low bits equal
                        // 2 get a change event.
                        for (int k = 0; k < size; k++) {
                            if ((oldStatuses[x] & 0xf) == 2) {
                                callback.getChangePayload(x, y);
                                batching.onChanged(x, 1, null);
                            }
                            x++;
                            y++;
                        }
                        diagonalIndex--;
                        // The next, earlier diagonal's trailing region ends where this diagonal
                        // starts.
                        posNew = startY;
                        posOld = startX;
                    }
                    batching.dispatchLastEvent();
                    // Listeners are notified only after the last batched event has been flushed.
                    observerRegistry.notifyListeners();
                    return;
                }
                return;
            }
            case 12: {
                StateHolder3 holder = ((AppContext) this.owner).stateHolder;
                // Nothing happens when the app context has no state holder.
                if (holder != null) {
                    holder.showToast((CustomToast) this.payload);
                    return;
                }
                return;
            }
            case 13: {
                CompositeHandler compositeHandler = (CompositeHandler) this.payload;
                Typeface typeface = (Typeface) this.owner;
                ViewCompatHelper viewCompatHelper = (ViewCompatHelper) compositeHandler.target;
                // The typeface is dropped when the handler's target is null.
                if (viewCompatHelper != null) {
                    viewCompatHelper.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            }
            case 14: {
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.payload;
                DisposableRef disposableRef = subscriptionHolder.disposableRef;
                SubscriptionFactory subscriptionFactory = (SubscriptionFactory) this.owner;
                Disposable create = subscriptionFactory.create(subscriptionHolder);
                // DisposableHelper.replace swaps the new Disposable in without disposing the
                // previous one, and disposes the new one if the reference was already disposed.
                DisposableHelper.replace(disposableRef, create);
                return;
            }
            case 15: {
                Tracker instance = Tracker.instance();
                // The tracker is flushed before it is marked ready. Then the draw-listener state
                // is released, payload is removed as an OnDrawListener from owner's view, and the
                // listener list is cleared.
                Tracker.flush();
                instance.ready.set(true);
                ((DrawListenerHolder) this.owner).state.released = true;
                ((DrawListenerHolder) this.owner).view.getViewTreeObserver().removeOnDrawListener((DrawListenerHolder) this.payload);
                ((DrawListenerHolder) this.owner).state.listeners.clear();
                return;
            }
            case 16: {
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.owner;
                // Daemon factories first install a StrictMode policy whose penaltyDeath ends the
                // process on any network access from this thread.
                if (namedThreadFactory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    Log.isLoggable("GlideExecutor", 6);
                    return;
                }
            }
            case 17: {
                HomeActivity homeActivity = (HomeActivity) this.owner;
                String str3 = (String) this.payload;
                int i9 = HomeActivity.defaultTabIndex;
                // A new SingleConfirmDialog replaces any earlier forceLogoutDialog; it carries the
                // payload message and a BookActionTask(homeActivity, 3) listener.
                homeActivity.forceLogoutDialog = new SingleConfirmDialog(homeActivity);
                homeActivity.forceLogoutDialog.setMessage(str3);
                homeActivity.forceLogoutDialog.listener = new BookActionTask(homeActivity, 3);
                // HomeRunnable(homeActivity, 0) is posted to the UI thread, and DelayedTask(this,
                // 1) is scheduled on a new Timer 5000 ms later.
                homeActivity.runOnUiThread(new HomeRunnable(homeActivity, 0));
                new Timer().schedule(new DelayedTask(this, 1), 5000L);
                return;
            }
            case 18:
                // The continuation is resumed through its intercepted form, so its
                // ContinuationInterceptor handles delivery of the failure that wraps owner's
                // exception.
                IntrinsicsKt.intercepted((Continuation) this.payload).resumeWith(ResultUtils.failure((Exception) this.owner));
                return;
            case 19: {
                try {
                    int count = 0;
                    // Run queued tasks, yielding back to the dispatcher after every 16.
                    while (true) {
                        // A task that throws is reported through CharClassifier.report with an
                        // empty context, and the loop goes on with the next task.
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable th) {
                            CharClassifier.report(EmptyCoroutineContext.INSTANCE, th);
                        }
                        Runnable next = ((TaskQueue) this.owner).poll();
                        if (next == null) {
                            return;
                        }
                        this.payload = next;
                        // Up to 16 tasks run before the first check: after the 16th task, the poll
                        // has returned the 17th, which goes back to the dispatcher in payload.
                        // count is never reset, so from then on the check repeats after every
                        // task.
                        if (++count >= 16) {
                            TaskQueue taskQueue = (TaskQueue) this.owner;
                            // When the dispatcher reports that no dispatch is needed, the loop
                            // carries on in this thread.
                            if (ViewCompatHelper.safeIsDispatchNeeded(taskQueue.dispatcher, taskQueue)) {
                                TaskQueue taskQueue2 = (TaskQueue) this.owner;
                                ViewCompatHelper.safeDispatch(taskQueue2.dispatcher, taskQueue2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable failure) {
                    TaskQueue taskQueue = (TaskQueue) this.owner;
                    synchronized (taskQueue.lock) {
                        TaskQueue.pendingUpdater.decrementAndGet(taskQueue);
                    }
                    throw failure;
                }
            }
            case 20: {
                WorkerItem workerItem = (WorkerItem) this.payload;
                // The Unregistrable is read from the owner of the kind 0 runnable that created
                // this one.
                workerItem.onBird((Unregistrable) ((TaskRunnable3) this.owner).owner);
                return;
            }
            case 21: {
                MainThreadRunnable mainThreadRunnable = (MainThreadRunnable) this.owner;
                Object obj2 = this.payload;
                // A started runnable, or one that is no longer the task's pending runnable, only
                // releases the task, and only while it is still the task's current runnable.
                if (mainThreadRunnable.started.get()) {
                    if (mainThreadRunnable.task.current == mainThreadRunnable) {
                        SystemClock.uptimeMillis();
                        mainThreadRunnable.task.current = null;
                        mainThreadRunnable.task.release();
                    }
                } else if (mainThreadRunnable.task.pending != mainThreadRunnable) {
                    if (mainThreadRunnable.task.current == mainThreadRunnable) {
                        SystemClock.uptimeMillis();
                        mainThreadRunnable.task.current = null;
                        mainThreadRunnable.task.release();
                    }
                } else if (!mainThreadRunnable.task.cancelled) {
                    SystemClock.uptimeMillis();
                    mainThreadRunnable.task.pending = null;
                    ResultListener resultListener = mainThreadRunnable.task.callback;
                    if (resultListener != null) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            resultListener.deliverOnMain(obj2);
                        } else {
                            resultListener.deliver(obj2);
                        }
                    }
                }
                // The state becomes 3 on every path, including the cancelled and non-current ones.
                mainThreadRunnable.state = 3;
                return;
            }
            case 22:
                ((EventSource) this.owner).subscribers.add((EventItem) this.payload);
                return;
            case 23:
                ((ValueConsumer) this.payload).accept(this.owner);
                return;
            case 24: {
                final ShoppingCartCallback shoppingCartCallback = (ShoppingCartCallback) this.owner;
                // The cart is left alone when the activity is finishing or destroyed, or has no
                // adapter yet.
                if (shoppingCartCallback.activity.isFinishing() || shoppingCartCallback.activity.isDestroyed()) {
                    return;
                } else if (shoppingCartCallback.activity.cartAdapter == null) {
                    return;
                } else {
                    try {
                        // Selected ids are read before the adapter gets the new items, so the
                        // selection carries over into the rebuilt list.
                        ArrayList<String> selectedIds = shoppingCartCallback.activity.cartAdapter.getSelectedIds();
                        ArrayList arrayList = new ArrayList();
                        for (BeanBook beanBook : (List<BeanBook>) ((BeanResponse) ((Response) this.payload).body()).data) {
                            List<BeanBook> list2 = shoppingCartCallback.books;
                            // Books already in shoppingCartCallback.books are skipped; a null
                            // books list lets every book through.
                            if (list2 == null || !list2.contains(beanBook)) {
                                BeanCartBook beanCartBook = new BeanCartBook(beanBook);
                                arrayList.add(beanCartBook);
                                Iterator<String> it = selectedIds.iterator();
                                while (it.hasNext()) {
                                    // Ids are compared as strings: a selected id "12" matches a
                                    // book whose id is 12, because String.valueOf(12) is "12".
                                    if (it.next().equals(String.valueOf(beanCartBook.book.id))) {
                                        beanCartBook.isSelected = true;
                                    }
                                }
                            }
                        }
                        // The adapter is read again here rather than relying on the earlier null
                        // check.
                        if (shoppingCartCallback.activity.cartAdapter != null) {
                            shoppingCartCallback.activity.cartAdapter.setItems(arrayList);
                            shoppingCartCallback.activity.updateSelectionState();
                            CartManager instance2 = CartManager.instance;
                            int size = arrayList.size();
                            // CartManager's count takes the new list size, under the manager's
                            // lock, only while a user is logged in.
                            if (AppSession.isLoggedIn()) {
                                synchronized (instance2) {
                                    instance2.count = size;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        StringBuilder sb = new StringBuilder("更新購物車數據時出錯: ");
                        sb.append(e2.getMessage());
                        return;
                    }
                }
            }
            case 25: {
                ViewDragHelper dragHelper;
                try {
                    // SwipeDismissBehavior keeps its drag helper package-private.
                    java.lang.reflect.Field helperField = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
                    helperField.setAccessible(true);
                    dragHelper = (ViewDragHelper) helperField.get(this.owner);
                } catch (ReflectiveOperationException e) {
                    dragHelper = null;
                }
                // continueSettling(true) returns true while the view is still moving, and the
                // runnable then reposts itself for the next animation frame. A failed field lookup
                // leaves dragHelper null and goes straight to the dismiss check.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ((View) this.payload).postOnAnimation(this);
                    return;
                }
                // The listener hears onDismiss only after settling has finished, and only when
                // dismiss was requested.
                if (this.dismiss) {
                    SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior) this.owner).getListener();
                    if (dismissListener != null) {
                        dismissListener.onDismiss((View) this.payload);
                    }
                }
                return;
            }
            case 26: {
                ((TrackedTask) this.payload).cancelled = true;
                ((TaskTracker) this.owner).tasks.remove((TrackedTask) this.payload);
                return;
            }
            case 27: {
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                ConnectionFailureNotifier connectionFailureNotifier = (ConnectionFailureNotifier) this.owner;
                Api.Client connectionClient = (Api.Client) connectionFailureNotifier.source;
                // When ApiManager has no record for the notifier's key, the result is ignored.
                ConnectionRecord apiMetadata = (ConnectionRecord) ((ApiManager) connectionFailureNotifier.owner).records.get(connectionFailureNotifier.key);
                if (apiMetadata == null) {
                    return;
                }
                // Code 0 is success. done and listener form a handshake with kind 28, which stores
                // listener and pending and makes the call itself if done is already true, so
                // whichever side runs second calls getRemoteService.
                if (connectionResult.getErrorCode() == 0) {
                    connectionFailureNotifier.done = true;
                    if (connectionClient.isConnected()) {
                        IAccountAccessor accountAccessor = (IAccountAccessor) connectionFailureNotifier.listener;
                        if (accountAccessor != null && connectionFailureNotifier.done) {
                            connectionClient.getRemoteService(accountAccessor, (Set) connectionFailureNotifier.pending);
                            return;
                        }
                        return;
                    }
                    // An unconnected client gets a connectionless service fetch; a
                    // SecurityException disconnects it and reports a new ConnectionResult with
                    // code 10 to the record.
                    try {
                        connectionClient.getRemoteService(null, connectionClient.getScopesForConnectionlessNonSignIn());
                        return;
                    } catch (SecurityException e) {
                        connectionClient.disconnect("Failed to get service from broker.");
                        apiMetadata.handleFailure(new ConnectionResult(10, null, null));
                        return;
                    }
                } else {
                    // Any non-zero code goes straight to the record's failure handler.
                    apiMetadata.handleFailure(connectionResult);
                    return;
                }
            }
            case 28: {
                SignInHandler signInHandler = (SignInHandler) this.owner;
                zak signInResponse = (zak) this.payload;
                ConnectionResult connectionResult2 = signInResponse.zaa();
                // Both the sign-in result and the nested resolve-account result must have code 0;
                // the first non-zero one is delivered to the failure notifier.
                if (connectionResult2.getErrorCode() == 0) {
                    zav accountResponse = signInResponse.zab();
                    Checks.notNull(accountResponse);
                    ConnectionResult connectionResult3 = accountResponse.zaa();
                    if (connectionResult3.getErrorCode() != 0) {
                        String valueOf = String.valueOf(connectionResult3);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        signInHandler.failureNotifier.deliverResult(connectionResult3);
                        // This early exit also finishes completion, as the normal path does at the
                        // end.
                        signInHandler.completion.finish();
                        return;
                    }
                    ConnectionFailureNotifier connectionFailureNotifier2 = signInHandler.failureNotifier;
                    // The accessor binder becomes an IAccountAccessor: the local interface when
                    // the binder lives in this process, and a proxy otherwise.
                    IBinder iBinder = accountResponse.zab() == null ? null : accountResponse.zab().asBinder();
                    IAccountAccessor accountAccessor2;
                    if (iBinder == null) {
                        accountAccessor2 = null;
                    } else {
                        int stubMarker = AccessorStub.marker;
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof IAccountAccessor) {
                            accountAccessor2 = (IAccountAccessor) localInterface;
                        } else {
                            accountAccessor2 = new AccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    Set set = signInHandler.scopes;
                    // A missing accessor or missing scopes is reported as a ConnectionResult with
                    // code 4.
                    if (accountAccessor2 == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionFailureNotifier2.deliverResult(new ConnectionResult(4, null, null));
                    } else {
                        connectionFailureNotifier2.listener = accountAccessor2;
                        connectionFailureNotifier2.pending = set;
                        // The service is fetched now only if kind 27 has already set done;
                        // otherwise kind 27 fetches it later with the values stored here.
                        if (connectionFailureNotifier2.done) {
                            ((Api.Client) connectionFailureNotifier2.source).getRemoteService(accountAccessor2, set);
                        }
                    }
                } else {
                    signInHandler.failureNotifier.deliverResult(connectionResult2);
                }
                signInHandler.completion.finish();
                return;
            }
            default: {
                ErrorResolver errorResolver = (ErrorResolver) this.owner;
                // Any other kind resolves a ConnectionFailure for an ErrorResolver, and nothing
                // happens unless the resolver is resumed.
                if (errorResolver.resumed) {
                    ConnectionResult connectionResult4 = ((ConnectionFailure) this.payload).connectionResult;
                    if (connectionResult4.getErrorCode() != 0) {
                        PendingIntent pendingIntent = connectionResult4.getResolution();
                        // A failure with a resolution PendingIntent starts GoogleApiActivity for
                        // request code 1, carrying the intent, the failing client id and
                        // notify_manager false, and the job ends there.
                        if (pendingIntent != null) {
                            Object obj3 = errorResolver.host;
                            Activity activity2 = errorResolver.getActivity();
                            Checks.notNull(pendingIntent);
                            int i13 = ((ConnectionFailure) this.payload).errorCode;
                            Class<?> i14 = GoogleApiActivity.class;
                            Intent intent = new Intent(activity2, GoogleApiActivity.class);
                            intent.putExtra("pending_intent", pendingIntent);
                            intent.putExtra("failing_client_id", i13);
                            intent.putExtra("notify_manager", false);
                            ((LifecycleFragment) obj3).startActivityForResult(intent, 1);
                            return;
                        }
                    }
                    Activity activity3 = errorResolver.getActivity();
                    int i15 = connectionResult4.getErrorCode();
                    // Without such an intent, an error that availability can resolve shows its
                    // error fragment, with the resolver as listener.
                    if (errorResolver.availability.resolveError(activity3, null, i15) != null) {
                        Activity activity4 = errorResolver.getActivity();
                        Object obj4 = errorResolver.host;
                        int i16 = connectionResult4.getErrorCode();
                        ErrorAvailability errorAvailability = errorResolver.availability;
                        errorAvailability.showErrorFragment(activity4, (LifecycleFragment) obj4, i16, errorResolver);
                    } else if (connectionResult4.getErrorCode() == 18) {
                        Activity activity5 = errorResolver.getActivity();
                        ProgressBar progressBar = new ProgressBar(activity5, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity5);
                        builder.setView(progressBar);
                        builder.setMessage(com.google.android.gms.common.internal.zac.zac(activity5, 18));
                        builder.setPositiveButton("", null);
                        AlertDialog create2 = builder.create();
                        ErrorAvailability.attach(activity5, create2, "GooglePlayServicesUpdatingDialog", errorResolver);
                        Context applicationContext = errorResolver.getActivity().getApplicationContext();
                        // Run once Play services has been added or updated: the pending failure is
                        // dropped, the manager is told (message 3) and the dialog closes.
                        Runnable onPackageAdded = () -> {
                            errorResolver.pendingResult.set(null);
                            Handler doneHandler = errorResolver.handlerHolder.handler;
                            doneHandler.sendMessage(doneHandler.obtainMessage(3));
                            if (create2.isShowing()) {
                                create2.dismiss();
                            }
                        };
                        // Listens for the Play services package being added, then unregisters.
                        class PackageAddedReceiver extends AppBroadcastReceiver {
                            Context context;

                            @Override
                            public void onReceive(Context receiverContext, Intent intent) {
                                // Only a PACKAGE_ADDED broadcast for
                                // package:com.google.android.gms triggers the callback; other
                                // packages are ignored.
                                if (intent.getData() != null && "com.google.android.gms".equals(intent.getData().getSchemeSpecificPart())) {
                                    onPackageAdded.run();
                                    // Unregistering and clearing context under the receiver's
                                    // lock, here and in the immediate cleanup below, lets
                                    // unregisterReceiver run at most once.
                                    synchronized (this) {
                                        if (this.context != null) {
                                            this.context.unregisterReceiver(this);
                                        }
                                        this.context = null;
                                    }
                                }
                            }
                        }
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        PackageAddedReceiver suspendContinuation = new PackageAddedReceiver();
                        ReceiverCompat.registerReceiverCompat(applicationContext, suspendContinuation, intentFilter);
                        suspendContinuation.context = applicationContext;
                        // When hasPlayServices returns false, the same cleanup as onPackageAdded
                        // runs at once and the receiver is removed again, so nothing waits for a
                        // broadcast.
                        if (!DeviceChecks.hasPlayServices(applicationContext)) {
                            errorResolver.pendingResult.set(null);
                            Handler handler = errorResolver.handlerHolder.handler;
                            handler.sendMessage(handler.obtainMessage(3));
                            if (create2.isShowing()) {
                                create2.dismiss();
                            }
                            synchronized (suspendContinuation) {
                                Context context = suspendContinuation.context;
                                if (context != null) {
                                    context.unregisterReceiver(suspendContinuation);
                                }
                                suspendContinuation.context = null;
                            }
                        }
                    } else {
                        // Any other code clears the pending result and hands the failure and the
                        // client id to the handler holder.
                        int i17 = ((ConnectionFailure) this.payload).errorCode;
                        errorResolver.pendingResult.set(null);
                        errorResolver.handlerHolder.deliverFailure(connectionResult4, i17);
                    }
                }
                return;
            }
        }
    }
}
