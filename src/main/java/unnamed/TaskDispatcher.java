/*
 * One Runnable that performs one of 29 numbered jobs, picked by kind in run(), with a default for
 * all other kinds. Each job casts target to its own type on entry. Most jobs finish a UI step:
 * resetting verify buttons and countdowns on the account screens, auto-scrolling a list, settling
 * a bottom sheet, peeking a drawer, hiding loaders or applying pending values. Kind 8 blocks while
 * draining Glide's reference queue, and kind 28 runs the OkHttp task loop in drainTasks. Some jobs
 * post or hand off this same object again, so kind and target must stay fixed after construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.home.CategoryDetailActivity;
import com.fenvotix.ui.user.PayBookActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayoutAccess;
import androidx.fragment.app.FragmentAccess;
import androidx.recyclerview.widget.RecyclerViewAccess;
import com.bumptech.glide.load.engine.GlideEngineAccess;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskLoggerKt;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch of run(); a value outside 0 to 28 takes the default branch, which clicks
     * a TextInputLayout end icon.
     */
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target first and the kind second.
     */
    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs ready OkHttp tasks one after another on the current thread until the runner has none.
     * When FINE logging is enabled, it logs the start, finish or failure time of each task.
     */
    private final void drainTasks() {
        while (true) {
            Object obj = this.target;
            TaskRunner timeSource = (TaskRunner) obj;
            Task namedValue;
            // Only the wait for the next task holds the runner's monitor; the task itself runs
            // below, outside it.
            synchronized (timeSource) {
                namedValue = timeSource.awaitTaskToRun();
            }
            // A null task ends the loop and this thread's part of the work.
            if (namedValue == null) {
                return;
            }
            TaskQueue taskQueue = namedValue.getQueue$okhttp();
            // Throws NullPointerException if the task has no queue.
            taskQueue.getClass();
            TaskRunner timeSource2 = (TaskRunner) obj;
            boolean loggable = okhttp3.internal.concurrent.TaskRunner.Companion.getLogger().isLoggable(Level.FINE);
            long j;
            // The start time is taken only when FINE logging is on; otherwise -1 fills the slot
            // and is never read.
            if (loggable) {
                j = System.nanoTime();
                TaskLoggerKt.taskLog(namedValue, taskQueue, () -> "starting");
            } else {
                j = -1;
            }
            try {
                // PrivateAccess.call invokes the runner's runTask with this task.
                PrivateAccess.call(timeSource2, "runTask", namedValue);
            } catch (Throwable th) {
                // Hand the loop to a fresh thread before the failure propagates
                try {
                    timeSource2.getBackend().execute(this);
                    // The finally block writes the failure log before the rethrown throwable
                    // leaves this method.
                    throw th;
                } finally {
                    if (loggable) {
                        TaskLoggerKt.taskLog(namedValue, taskQueue, () -> "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - j));
                    }
                }
            }
            if (loggable) {
                TaskLoggerKt.taskLog(namedValue, taskQueue, () -> "finished run in " + TaskLogger.formatDuration(System.nanoTime() - j));
            }
        }
    }

    @Override
    public final void run() {
        // i does double duty: case 9 uses it as the mouse flag and case 16 as the child index. A
        // run takes only one branch, so i is still 0 when case 16 starts.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Verify callback of the bind screen: restores the verify button, then cancels its
                // countdown if one was created.
                AccountBindActivity accountBindActivity = ((BindVerifyCallback) this.target).activity;
                AccountBindActivity.resetVerifyButton(accountBindActivity);
                BindCountdownTimer bindTimer = accountBindActivity.countdownTimer;
                if (bindTimer != null) {
                    bindTimer.cancel();
                    break;
                }
                break;
            case 1:
                ((PostedCall) this.target).target.runPending();
                break;
            case 2:
                ((PostedCallback) this.target).target.handlePending();
                break;
            case 3:
                // Cases 3 and 4 do the same reset for the forgot-password screen, reached from two
                // different callback types.
                AccountForgotPasswordActivity accountForgotPasswordActivity = ((ForgotPasswordCallback2) this.target).activity;
                AccountForgotPasswordActivity.resetVerifyButton(accountForgotPasswordActivity);
                SubscriptionHolder forgotTimer = accountForgotPasswordActivity.countdownTimer;
                if (forgotTimer != null) {
                    forgotTimer.cancel();
                    break;
                }
                break;
            case 4:
                AccountForgotPasswordActivity accountForgotPasswordActivity2 = ((ForgotPasswordSubmitCallback) this.target).activity;
                AccountForgotPasswordActivity.resetVerifyButton(accountForgotPasswordActivity2);
                SubscriptionHolder forgotTimer2 = accountForgotPasswordActivity2.countdownTimer;
                if (forgotTimer2 != null) {
                    forgotTimer2.cancel();
                    break;
                }
                break;
            case 5:
                // Starts a forgot-password countdown. The verify button gets a solid background
                // and the selected state before the timer starts, and a missing timer skips only
                // the start.
                AccountForgotPasswordActivity accountForgotPasswordActivity3 = (AccountForgotPasswordActivity) this.target;
                accountForgotPasswordActivity3.getContext();
                ComposeDialogs.setSolidColorBackground(-2901592, accountForgotPasswordActivity3.verifyCountButton);
                accountForgotPasswordActivity3.verifyCountButton.setSelected(true);
                SubscriptionHolder forgotTimer3 = accountForgotPasswordActivity3.countdownTimer;
                if (forgotTimer3 != null) {
                    forgotTimer3.start();
                    break;
                }
                break;
            case 6:
                // Cases 6 and 7 repeat the reset for the register screen, whose countdown field is
                // verifyTimer.
                AccountRegisterActivity accountRegisterActivity = ((RegisterResponseCallback) this.target).activity;
                AccountRegisterActivity.resetVerifyButton(accountRegisterActivity);
                SubscriptionHolder registerTimer = accountRegisterActivity.verifyTimer;
                if (registerTimer != null) {
                    registerTimer.cancel();
                    break;
                }
                break;
            case 7:
                AccountRegisterActivity accountRegisterActivity2 = ((RegisterSubmitCallback) this.target).activity;
                AccountRegisterActivity.resetVerifyButton(accountRegisterActivity2);
                SubscriptionHolder registerTimer2 = accountRegisterActivity2.verifyTimer;
                if (registerTimer2 != null) {
                    registerTimer2.cancel();
                    break;
                }
                break;
            // Runs until interrupted: it blocks on the reference queue and passes each reference to
            // cleanup as it arrives.
            case 8:
                Object bindingRegistry = this.target;
                while (true) {
                    try {
                        // The queue is read from the target's resourceReferenceQueue field on each
                        // pass.
                        GlideEngineAccess.cleanupActiveReference(bindingRegistry, ((ReferenceQueue) PrivateAccess.get(bindingRegistry, "resourceReferenceQueue")).remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before returning, so code further up the
                        // thread can still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 9:
                View hostView = (View) this.target;
                // Drops any other pending post of this runnable on the view, so only this resend
                // runs now.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = (MotionEvent) PrivateAccess.get(hostView, "previousMotionEvent");
                if (motionEvent != null) {
                    // Tool type 3 is a mouse; for it a hover exit (10) also ends the resend
                    i = motionEvent.getToolType(0) == 3 ? 1 : 0;
                    int actionMasked = motionEvent.getActionMasked();
                    // For touch input, only ACTION_UP (1) ends the resend.
                    if (i != 0 ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Hover actions (7 hover move, 9 hover enter) are resent as hover move,
                        // and anything else as ACTION_MOVE (2), stamped with the view's
                        // relayoutTime.
                        PrivateAccess.call(hostView, "sendSimulatedEvent", motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, PrivateAccess.get(hostView, "relayoutTime"), false);
                    }
                }
                break;
            case 10:
                // Runs one frame of list auto-scroll. While animating, it scrolls by a ramp-scaled
                // amount and posts itself for the next animation frame.
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                AutoScrollListView targetView = autoScroller.targetView;
                ScrollRamp scrollRamp = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp from now: the stop time is cleared and the
                    // last-frame time equals the start time.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scrollRamp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollRamp.stopTime = -1L;
                        scrollRamp.deltaTime = scrollRamp.startTime;
                        scrollRamp.stopValue = 0.5f;
                    }
                    // Stops once the ramp-down after stopTime has fully elapsed, or when
                    // shouldAnimate returns false; either way no new frame is posted.
                    if (scrollRamp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollRamp.stopTime + scrollRamp.rampDownDuration) {
                        autoScroller.animating = false;
                    } else if (!autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        // A one-time ACTION_CANCEL (3) is sent to the list so its touch handling
                        // ends the gesture it had begun.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long cancelUptime = SystemClock.uptimeMillis();
                            MotionEvent cancelMotion = MotionEvent.obtain(cancelUptime, cancelUptime, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelMotion);
                            cancelMotion.recycle();
                        }
                        if (scrollRamp.deltaTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float rampValue = scrollRamp.valueAt(now);
                            long elapsed = now - scrollRamp.deltaTime;
                            scrollRamp.deltaTime = now;
                            // The delta is elapsed ms times (4v − 4v²) times the target velocity,
                            // and 4v − 4v² peaks at 1 when v = 0.5. Example: 16 ms at v = 0.5 with
                            // velocity 2 gives 16 × 1 × 2 = 32, truncated toward zero.
                            int scrollDelta = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * scrollRamp.targetVelocityY);
                            autoScroller.listTarget.scrollListBy(scrollDelta);
                            WeakHashMap weakHashMap = null;
                            // Reposting keeps the loop going until one of the stop tests above
                            // clears animating.
                            targetView.postOnAnimation(this);
                        } else {
                            CrashReporter.throwRuntime("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                break;
            case 11:
                BottomSheetSettler settler = (BottomSheetSettler) this.target;
                // posted is cleared before anything else, so the resettle call below sees the
                // settler as not posted.
                settler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.behavior;
                ViewDragHelper dragHelper = BottomSheetAccess.viewDragHelper(bottomSheetBehavior);
                // While the drag helper is still settling, it settles again toward targetState.
                // Once it is done, a sheet still in STATE_SETTLING (2) is moved to targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.resettle(settler.targetState);
                } else if (BottomSheetAccess.state(bottomSheetBehavior) == 2) {
                    BottomSheetAccess.setStateInternal(bottomSheetBehavior, settler.targetState);
                }
                break;
            case 12:
                ActionState multiRoleHolder = (ActionState) this.target;
                ((CategoryDetailActivity) multiRoleHolder.secondary).loadMoreHelper.checkLoadMore((RecyclerView) multiRoleHolder.primary);
                break;
            case 13:
                CategoryDetailActivity categoryDetailActivity = (CategoryDetailActivity) this.target;
                View view = categoryDetailActivity.loadingBar;
                // Hides the loading bar only if it exists and is VISIBLE (0), setting it to GONE
                // (8).
                if (view != null && view.getVisibility() == 0) {
                    categoryDetailActivity.loadingBar.setVisibility(8);
                    break;
                }
                break;
            case 14:
                ((DialogFragment) this.target).onDismiss(((DialogFragment) this.target).getDialog());
                break;
            case 15:
                RefreshableDrawable drawable = (RefreshableDrawable) this.target;
                // Refreshes first, then invalidates so the drawable is redrawn with the refreshed
                // state.
                drawable.refresh(true);
                drawable.invalidateSelf();
                break;
            case 16:
                DrawerPeekCallback peekCallback = (DrawerPeekCallback) this.target;
                DrawerLayout drawerLayout = peekCallback.drawerLayout;
                // Peeks the drawer on the edge given by gravity (3 is left, 5 is right) just far
                // enough to expose the drag edge.
                int edgeSize = peekCallback.dragHelper.getEdgeSize();
                int gravity = peekCallback.gravity;
                boolean leftEdge = gravity == 3;
                View peekView;
                int peekLeft;
                if (leftEdge) {
                    peekView = DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, 3);
                    // Left drawer: its left edge goes to edgeSize minus its width; for example,
                    // width 300 and edge 20 give -280, leaving 20 px on screen.
                    peekLeft = (peekView != null ? -peekView.getWidth() : 0) + edgeSize;
                } else {
                    peekView = DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, 5);
                    // Right drawer: its left edge goes edgeSize in from the layout's right side.
                    peekLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Peek only while the drawer has not reached the peek position yet
                if (peekView != null && (leftEdge && peekView.getLeft() < peekLeft || !leftEdge && peekView.getLeft() > peekLeft)
                        && drawerLayout.getDrawerLockMode(peekView) == 0) {
                    // Only an unlocked drawer (lock mode 0) gets here. It slides toward the peek
                    // position and is marked as peeking.
                    DrawerParams drawerParams = (DrawerParams) peekView.getLayoutParams();
                    peekCallback.dragHelper.smoothSlideViewTo(peekView, peekLeft, peekView.getTop());
                    drawerParams.isPeeking = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite edge is closed, so only the peeking one is shown.
                    View otherDrawer = DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // Every child gets one ACTION_CANCEL (3), and the flag set afterwards keeps
                    // this block from repeating while it stays true.
                    if (!(Boolean) PrivateAccess.get(drawerLayout, "mChildrenCanceledTouch")) {
                        long cancelTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        while (i < childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                            i++;
                        }
                        cancelEvent.recycle();
                        PrivateAccess.set(drawerLayout, "mChildrenCanceledTouch", true);
                    }
                }
                break;
            case 17:
                AutoScrollListView listView = (AutoScrollListView) this.target;
                // The hover runnable reference is cleared before drawable state is refreshed.
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                break;
            case 18:
                // Defers the work until the current thread's looper is idle by queuing an IdleTask
                // that wraps this object.
                Looper.myQueue().addIdleHandler(new IdleTask(this));
                break;
            case 19:
                FastScrollFader fader = (FastScrollFader) this.target;
                ValueAnimator valueAnimator = fader.fadeAnimator;
                int animationState = fader.animationState;
                // State 1 cancels the running animator first, and state 2 fades from where it
                // stands. Any other state returns without changes.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fader.animationState = 3;
                // Fading starts from the current animated value, so a fade already in progress
                // continues without a jump, and the animator is reconfigured each time.
                valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                break;
            case 20:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                fragment.startPostponedEnterTransition();
                break;
            case 21:
                FragmentAccess.execPendingActions((androidx.fragment.app.FragmentManager) this.target, true);
                break;
            case 22:
                Object pendingValue;
                // The pending value is taken and reset to NOT_SET under dataLock, then applied
                // outside the lock, so a writer can store a new value in the meantime.
                synchronized (((PendingValueHolder) this.target).dataLock) {
                    pendingValue = ((PendingValueHolder) this.target).pendingData;
                    ((PendingValueHolder) this.target).pendingData = PendingValueHolder.NOT_SET;
                }
                ((PendingValueHolder) this.target).applyValue(pendingValue);
                break;
            case 23:
                LoadStateCallback loadStateCallback = (LoadStateCallback) this.target;
                loadStateCallback.owner.loadMoreHelper.checkLoadMore(loadStateCallback.recyclerView);
                break;
            case 24:
                PayBookActivity payBookActivity = (PayBookActivity) this.target;
                // Clears the activity's refreshing flag, then stops the spinner if the layout
                // exists.
                payBookActivity.refreshing = false;
                SwipyRefreshLayout swipyRefreshLayout = payBookActivity.refreshLayout;
                if (swipyRefreshLayout != null) {
                    swipyRefreshLayout.setRefreshing(false);
                    break;
                }
                break;
            case 25:
                PendingEntry pendingEntry = (PendingEntry) this.target;
                pendingEntry.owner.process(pendingEntry);
                break;
            case 26:
                SearchView.SearchAutoComplete animationRunnable = (SearchView.SearchAutoComplete) this.target;
                // Shows the soft keyboard only while a request is pending, then clears the flag so
                // each request shows it once.
                if ((Boolean) PrivateAccess.get(animationRunnable, "mHasPendingShowSoftInputRequest")) {
                    ((InputMethodManager) animationRunnable.getContext().getSystemService("input_method")).showSoftInput(animationRunnable, 0);
                    PrivateAccess.set(animationRunnable, "mHasPendingShowSoftInputRequest", false);
                }
                break;
            case 27:
                RecyclerViewAccess.checkForGaps((StaggeredGridLayoutManager) this.target);
                break;
            case 28:
                // Runs the OkHttp task loop on this thread until no task is ready.
                drainTasks();
                break;
            default:
                // Any other kind clicks the end icon of the TextInputLayout and jumps its
                // drawables to their end state, skipping transition animations.
                View endIconView = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                break;
        }
    }
}
