/*
 * Suspend-lambda state machine that runs against a GooglePayPaymentMethodLauncherActivity, with
 * mode choosing one of two bodies. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. invokeSuspend uses label to tell a first run (0) from a resumption (1).
 * Mode 0 collects the flow found at activity.n().o into an ActivityCallbacks collector; mode 1
 * awaits activity.n().k(this) and returns its value.
 */
package unnamed

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import unnamed.Failures
import unnamed.ResultChecks



class GooglePayLauncherCoroutine(
    val activity: GooglePayPaymentMethodLauncherActivity,
    completion: Continuation<*>?,
    val mode: Int,
) : SuspendFunctionBase(2, completion), TwoArgFunction {
    /**
     * Set to 1 before each suspending call, so the next invokeSuspend takes the resume branch.
     */
    var label: Int = 0

    /**
     * Each copy starts at label 0 with the same activity and mode.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (mode) {
        0 -> GooglePayLauncherCoroutine(activity, completion, 0)
        else -> GooglePayLauncherCoroutine(activity, completion, 1)
    }

    /**
     * Mode 0 always reports suspension to the caller, whatever the first step returned; mode 1
     * passes the step's result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (mode) {
            0 -> {
                (create(scope, completion) as GooglePayLauncherCoroutine).invokeSuspend(UnitValue)
                SuspendMarker.COROUTINE_SUSPENDED
            }

            else -> (create(scope, completion) as GooglePayLauncherCoroutine).invokeSuspend(UnitValue)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        // Mode 0 does not complete normally once collecting has begun; a
                        // resumption ends in a throw.
                        throw SharedOutlines.resumeFailure(result)
                    }
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val activityCode = GooglePayPaymentMethodLauncherActivity.j
                    val resultFlow = activity.n().o
                    val collector = ActivityCallbacks(activity, 16)
                    label = 1
                    (resultFlow.source as CollectableFlow).collect(collector, this)
                    outcome = SuspendMarker.COROUTINE_SUSPENDED
                }
                return outcome
            }

            else -> {
                var outcome = result
                if (label != 0) {
                    if (label == 1) {
                        // On resumption the delivered result is checked and then becomes the
                        // lambda's value.
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val activityCode = GooglePayPaymentMethodLauncherActivity.j
                    val viewModel = activity.n()
                    label = 1
                    outcome = viewModel.k(this)
                    // If k finishes without suspending, its value is returned at once.
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
