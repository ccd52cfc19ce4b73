/*
 * Runs one of many small jobs, chosen by taskId, on the given target, and casts target to the type
 * that job expects; a target of another type throws ClassCastException. The jobs cover refreshing
 * fragments and activities, lifecycle pause and stop dispatch, side-sheet settling, detaching a
 * view, failing token listeners with a timeout, applying queued keyboard actions, quitting a
 * Looper and scanning a view tree for text. Any id not matched falls through to a MultiTaskRunner
 * with code 14. The task keeps no state beyond target and taskId.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.fenvotix.login.AccountLoginActivity
import com.fenvotix.ui.search.SearchActivity
import com.fenvotix.ui.user.PayBookActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import org.acra.builder.ReportExecutor
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import kotlin.Lazy as LazyValue
import androidx.lifecycle.ProcessLifecycleOwner as LifecycleObserverState
import com.facebook.appevents.internal.AppEventUtility as LinkBrandResolver
import com.stripe.hcaptcha.HCaptchaError as TokenErrorType
import com.stripe.hcaptcha.HCaptchaException as TokenError
import com.stripe.hcaptcha.task.OnFailureListener as TokenErrorListener
import unnamed.AppFlags as AtomicFlagHolder

class DispatchTask(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val self = target as MallFragment
                // pendingRefresh is cleared before refresh, so a second post of this task on the
                // same thread finds it false and does nothing. A null loader leaves it pending.
                if (self.pendingRefresh && self.isAttached()) {
                    val loader = self.loader
                    if (loader != null) {
                        val flag = AtomicFlagHolder.flag
                        self.pendingRefresh = false
                        loader.refresh()
                    }
                }
            }
            1 -> target as com.google.android.material.button.MaterialButton

            2 -> {
                val self: PayBookActivity = target as PayBookActivity
                val sortOrderValues = PayBookActivity.sortOrderValues
                self.scheduleRefresh()
            }

            3 -> {
                val state = target as LifecycleObserverState
                // Pause is dispatched before stop, keeping the lifecycle event order.
                state.dispatchPauseIfNeeded()
                state.dispatchStopIfNeeded()
            }

            4 -> target as ReportExecutor
            5 -> {
                val crashTask = target as CrashTask
                CrashTask.execute(crashTask)
            }

            6 -> {
                val cleanupTask = target as CleanupTask
                val flag = AtomicFlagHolder.flag
                cleanupTask.computeValue()
            }
            7 -> {
                // The target must be a DispatchHandler whose delegate is a SearchActivity. A null
                // scroll listener makes this a no-op.
                val searchActivity = (target as DispatchHandler).delegate as SearchActivity
                val scrollListener = searchActivity.scrollListener
                if (scrollListener != null) {
                    scrollListener.onEvent()
                }
            }

            8 -> {
                val holder = target as SearchActivity.MallBookHolder
                val unusedFlag = SearchActivity.MallBookHolder.UNUSED_FLAG
                val activity = holder.activity
                // Starts the login screen with request code 100, so the result comes back to
                // onActivityResult with that code. Case 9 does the same for a shelf holder.
                activity.startActivityForResult(Intent(activity, AccountLoginActivity::class.java), 100)
            }

            9 -> {
                val holder = target as SearchActivity.ShelfBookHolder
                val unusedFlag = SearchActivity.ShelfBookHolder.UNUSED_FLAG
                val activity = holder.activity
                activity.startActivityForResult(Intent(activity, AccountLoginActivity::class.java), 100)
            }

            10 -> {
                val shelfFragment = target as ShelfFragment
                val flag = AtomicFlagHolder.flag
                shelfFragment.stopRefresh()
            }

            11 -> {
                val shelfBookHolder = target as ShelfFragment.BookHolder
                // findFragment throws IllegalStateException when the item view is not inside a
                // fragment. The login screen is started from the fragment so that the fragment
                // receives the result for code 100.
                val owner = FragmentManager.findFragment<ShelfFragment>(shelfBookHolder.itemView)
                val activity = owner.hostActivity
                owner.startActivityForResult(Intent(activity, AccountLoginActivity::class.java), 100, null)
            }
            12 -> {
                val settleTask = target as SettleTask
                // settling is cleared first, so a later settle can post this task again.
                settleTask.settling = false
                val behavior = settleTask.behavior as SideSheetBehavior<*>
                val dragHelper = settleTask.dragHelper
                // While the drag helper is still moving the view, settle is called again. Once it
                // is done or absent, a behavior still in state 2 is moved to targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.settle(settleTask.view)
                } else if (behavior.state == 2) {
                    behavior.state = settleTask.targetState
                }
            }

            13 -> {
                val wrapper = target as ViewWrapper
                val view = wrapper.view
                val parent = view.getParent()
                // A detached view or a parent that is not a ViewGroup is left as is.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }

            14 -> {
                // Every listener gets its own TokenError with the TOKEN_TIMEOUT type.
                for (listener in (target as ListenerHolder).listeners as ArrayList<TokenErrorListener>) {
                    val errorType = TokenErrorType.TOKEN_TIMEOUT
                    listener.onFailure(TokenError(errorType))
                }
            }
            15 -> {
                val self = target as TextInputLayout
                self.editText?.requestLayout()
            }

            16 -> {
                val imeSyncTask = target as ImeSyncTask
                val host = imeSyncTask.target
                // pending is cleared first, so a new sync can be scheduled while this one runs.
                imeSyncTask.pending = null
                val queue = imeSyncTask.cache
                val view = imeSyncTask.view
                // When this view has focus, the queue is always applied; the check below runs only
                // when it does not.
                if (!view.isFocused) {
                    // Another text editor holds the focus, so the queued commands are dropped.
                    val focus = view.rootView.findFocus()
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        queue.flush()
                        return
                    }
                }
                // Folds the queue into two optional results, where null means no change. For
                // example, ShowAndRestart then HideKeyboard gives restart true and show false.
                // HideAndRestart then ShowKeyboard keeps show false, because a plain show or hide
                // is ignored once restartInput is false.
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                var i = 0
                while (i < queue.count) {
                    val action = queue.entries[i] as KeyboardAction
                    when (action) {
                        KeyboardAction.ShowAndRestart -> {
                            restartInput = true
                            showKeyboard = true
                        }
                        KeyboardAction.HideAndRestart -> {
                            restartInput = false
                            showKeyboard = false
                        }
                        KeyboardAction.HideKeyboard, KeyboardAction.ShowKeyboard -> {
                            if (restartInput != false) {
                                showKeyboard = action == KeyboardAction.ShowKeyboard
                            }
                        }
                    }
                    i++
                }
                queue.flush()
                // A restart for showing happens before the keyboard is shown. A restart for hiding
                // happens only after the keyboard is hidden below.
                if (restartInput == true) {
                    ((host.inputMethodManager as LazyValue<*>).value as InputMethodManager)
                        .restartInput(host.view as View)
                }
                showKeyboard?.let {
                    if (it) {
                        ((host.keyboardHolder as KeyboardHolder).keyboard as CommandHandlerContainer).showKeyboard()
                    } else {
                        ((host.keyboardHolder as KeyboardHolder).keyboard as CommandHandlerContainer).hideKeyboard()
                    }
                }
                if (restartInput == false) {
                    ((host.inputMethodManager as LazyValue<*>).value as InputMethodManager)
                        .restartInput(host.view as View)
                }
            }

            // quitSafely lets messages that are already due run before the loop stops.
            17 -> (target as Looper).quitSafely()
            18 -> {
                val viewScanTask = target as ViewScanTask
                // Once this class is in failedObjects, the scan is skipped entirely.
                if (!ErrorReporter.failedObjects.contains(ViewScanTask::class.java)) {
                    try {
                        val reference = viewScanTask.activityReference
                        val rootView = LinkBrandResolver.getRootView(reference.get() as Activity?)
                        // The weak reference may be cleared, so both the root view and the
                        // activity are null-checked before scanning.
                        val currentActivity = reference.get() as Activity?
                        if (rootView != null && currentActivity != null) {
                            for (childView in ViewTreeUtils.collectViews(rootView) as ArrayList<View>) {
                                if (ViewFilter.shouldSkip(childView)) {
                                    continue
                                }
                                val text = ViewTreeUtils.textOf(childView)
                                // Only texts of 1 to 300 characters are indexed. An empty text or
                                // one of 301 characters is skipped.
                                if (text.length > 0 && text.length <= 300) {
                                    val seenKeys = ScanRegistry.seenKeys
                                    ViewIndexer.index(
                                        childView,
                                        rootView,
                                        currentActivity.localClassName
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions are ignored; other throwables go to the error reporter.
                    } catch (th: Throwable) {
                        // Reporting the throwable adds this class to the error reporter's
                        // handling, which the failedObjects check above reads.
                        ErrorReporter.handleThrowable(ViewScanTask::class.java, th)
                    }
                }
            }
            else -> {
                val selectionSuggestion = target
                (
                    MultiTaskRunner(
                        selectionSuggestion,
                        14
                    )
                ).execute()
            }
        }
    }
}
