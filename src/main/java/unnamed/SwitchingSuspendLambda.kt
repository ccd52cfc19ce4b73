/*
 * Packs 27 small coroutine bodies into one class: labels 0 to 25 each pick a body, and any other
 * label runs the final branch. invoke first calls create, which copies the label and argument into
 * a fresh instance, then runs invokeSuspend on that copy with Result.success(Unit). invokeSuspend
 * never suspends and ignores its result parameter. Each branch runs to completion, returning Unit,
 * a computed value, or null when a type check fails. The bodies share no state with each other.
 * They act on whatever objects arrive as value and argument: atomic references, state holders,
 * saved-state handles, shared preferences and event reporters, often through compare-and-set retry
 * loops.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.SharedPreferences
import com.stripe.android.StripeIntentResult
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.common.taptoadd.TapToAddResult
import com.stripe.android.core.model.StripeModel
import com.stripe.android.link.LinkActivity
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import org.json.JSONObject
import kotlin.jvm.functions.Function2 as ComposableLambda2
import kotlin.Unit
import kotlin.Result
import com.stripe.android.networking.FraudDetectionData
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver as CompletionCallback
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job as TaskHandle
import kotlinx.coroutines.Job.Key as TaskKey
import androidx.lifecycle.LifecycleCoroutineScopeImpl as LifecycleBoundScope
import kotlin.Lazy as LazyValue
import androidx.compose.runtime.MutableState as MutableValue
import androidx.lifecycle.Lifecycle as TrackedLifecycle
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import unnamed.Failures
import unnamed.BaseSuspendLambda
import com.stripe.android.uicore.forms.FormFieldEntry as FieldEntry
import com.stripe.android.ApiResultCallback
import com.stripe.android.core.exception.StripeException
import com.stripe.android.common.exception.stripeErrorMessage
import unnamed.LoaderArgs as ResourceLoader
import unnamed.LoaderErrorHandler as ErrorHandler
import unnamed.ScreenStateOwner as StateHolder



/**
 * Several suspend lambdas merged into one class; [label] selects the body that runs.
 */
class SwitchingSuspendLambda : BaseSuspendLambda, ComposableLambda2<Any?, Any?, Any?> {
    /**
     * Chooses the body in create, invoke and invokeSuspend. It is fixed at construction, so a copy
     * made by create always runs the same body as its source.
     */
    val label: Int
    /**
     * Captured object the chosen body works on. create casts it to the type that body expects, so
     * a wrong type fails with ClassCastException before anything runs.
     */
    val argument: Any?
    var value: Any? = null

    /**
     * Used by copies that keep the captured value. The value passed here is stored directly, so
     * the value given later to create is ignored for these labels.
     */
    constructor(value: Any?, argument: Any?, completion: Continuation<*>?, label: Int) : super(2, completion) {
        this.label = label
        this.value = value
        this.argument = argument
    }

    /**
     * Leaves value null. Callers of this form set value right after construction, as create does
     * with also.
     */
    constructor(label: Int, argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.label = label
        this.argument = argument
    }

    /**
     * For labels 0, 1, 6 to 10, 12, 14 to 16, 21, 23 and 24, the copy takes create's own value
     * parameter. All other labels keep this.value and drop the parameter. For example, a label 2
     * copy still holds its original sender whatever p1 is.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (label) {
            0 -> SwitchingSuspendLambda(0, argument as Function1<*, *>, completion).also { it.value = value }
            1 -> SwitchingSuspendLambda(1, argument , completion).also { it.value = value }
            2 -> SwitchingSuspendLambda(this.value, argument as ConnectionParams, completion, 2)
            3 -> SwitchingSuspendLambda(this.value, argument as ConnectionParams, completion, 3)
            4 -> SwitchingSuspendLambda(this.value, argument as CornerRadiusOps, completion, 4)
            5 -> SwitchingSuspendLambda(this.value, argument , completion, 5)
            6 -> SwitchingSuspendLambda(6, argument , completion).also { it.value = value }
            7 -> SwitchingSuspendLambda(7, argument , completion).also { it.value = value }
            8 -> SwitchingSuspendLambda(8, argument , completion).also { it.value = value }
            9 -> SwitchingSuspendLambda(9, argument , completion).also { it.value = value }
            10 -> SwitchingSuspendLambda(10, argument as LinkActivity, completion).also { it.value = value }
            11 -> SwitchingSuspendLambda(this.value, argument as StripeIntentResult<*>, completion, 11)
            12 -> SwitchingSuspendLambda(12, argument , completion).also { it.value = value }
            13 -> SwitchingSuspendLambda(this.value, argument as IllegalStateException, completion, 13)
            14 -> SwitchingSuspendLambda(14, argument , completion).also { it.value = value }
            15 -> SwitchingSuspendLambda(15, argument , completion).also { it.value = value }
            16 -> SwitchingSuspendLambda(16, argument , completion).also { it.value = value }
            17 -> SwitchingSuspendLambda(this.value, argument, completion, 17)
            18 -> SwitchingSuspendLambda(this.value, argument, completion, 18)
            19 -> SwitchingSuspendLambda(this.value, argument, completion, 19)
            20 -> SwitchingSuspendLambda(this.value, argument, completion, 20)
            21 -> SwitchingSuspendLambda(21, argument , completion).also { it.value = value }
            22 -> SwitchingSuspendLambda(this.value, argument , completion,22)
            23 -> SwitchingSuspendLambda(23, argument , completion).also { it.value = value }
            24 -> SwitchingSuspendLambda(24, argument as TapToAddActivity, completion).also { it.value = value }
            // Any label outside 0 to 25 becomes 26, which invokeSuspend handles in its else
            // branch.
            25 -> SwitchingSuspendLambda(this.value, argument, completion, 25)
            else -> SwitchingSuspendLambda(this.value, argument, completion, 26)
        }
    }

    /**
     * p2 must be a Continuation or the cast throws. Labels 1, 6, 17 and 23 hand back what the body
     * returned (Boolean, FraudDetectionData or null, key String, InputStream or null). Every other
     * label discards it and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (label) {
        1 -> (create(p1 , p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))
        6 -> (create(p1 , p2 as Continuation<*>) as SwitchingSuspendLambda).run {
            invokeSuspend(Result.success(Unit))
        }
        17 -> (create(p1 , p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))
        23 -> (create(p1 , p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(p1 , p2 as Continuation<*>) as SwitchingSuspendLambda).run {
            invokeSuspend(Result.success(Unit))
            Unit
        }
    }

    /**
     * needsSync is written only by label 1. For every other label it stays false and is never
     * returned.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var needsSync = false
        when (label) {
            // Calls the captured function with value and discards its return.
            0 -> {
                (argument as Function1<Any?, Any?>).invoke(value)
                return Unit
            }
            1 -> {
                val scope = value as TaskScope
                val runner = argument as SingleJobRunner
                // Takes the previous job out first, so a concurrent call cannot also grab and
                // cancel it. The launched coroutine then cancels that job and waits for it to
                // finish.
                val previous = runner.activeJob.getAndSet(null)
                val b1 = runner.activeJob
                val job = scope.launch { previous?.cancelAndJoin() }
                // Install the new job only while no other job has been set in the meantime.
                while (true) {
                    if (b1.compareAndSet(null, job)) {
                        needsSync = true
                    } else if (b1.get() == null) {
                        continue
                    }
                    // Returns true when this call installed its job. It returns false when another
                    // job already occupies the slot; the newly launched job still runs but is not
                    // stored. A failed swap only retries if the slot has emptied again.
                    return needsSync
                }
            }
            // Builds a request from the event and its own params, with a null third argument, and
            // executes it synchronously through DefaultRequestExecutor.
            2 -> {
                val sender = value as EventSender
                val executor = sender.executor
                val factory = sender.requestFactory
                val event = argument as ConnectionParams
                val params = event.params
                val request = factory.create(event, params, null)
                (executor as DefaultRequestExecutor).execute(request)
                return Unit
            }
            // Same flow as label 2, but the executor and factory come from the registry's primary
            // and secondary slots.
            3 -> {
                val registry = value as BindingRegistry
                val executor = registry.primary
                val factory = registry.secondary as RequestFactory
                val event = argument as ConnectionParams
                val params = event.params
                val request = factory.create(event, params, null)
                (executor as DefaultRequestExecutor).execute(request)
                return Unit
            }
            4 -> {
                // Succeeds only when current holds no value. Otherwise Failures.fail() runs, and
                // null is returned only if that call comes back normally.
                if ((value as DefaultEventReporter).current.get() == null) {
                    return Unit
                } else {
                    Failures.fail()
                }
                return null
            }
            5 -> {
                val reporter = value as DefaultEventReporter
                val executor = reporter.executor
                val factory = reporter.requestFactory
                val event = argument as ReporterEvent
                // Unlike labels 2 and 3, the params are derived from the reporter's stored
                // metadata rather than from the event, so metadata must hold a
                // PaymentMethodMetadata or the cast throws.
                val params = MetadataParams.of(reporter.metadata.get() as PaymentMethodMetadata)
                val request = factory.create(event, params, null)
                (executor as DefaultRequestExecutor).execute(request)
                return Unit
            }
            6 -> {
                val store = argument as FraudDetectionDataStore
                // Any exception, such as a malformed JSON string, is caught here and becomes null.
                return runCatching {
                    ((store.prefs as LazyValue<*>).value as SharedPreferences).getString(
                        "key_fraud_detection_data",
                        null
                    ).orEmpty().run {
                        JSONObject(this).run {
                            // All three ids are required. If any one is absent the whole read
                            // yields null, while a missing timestamp falls back to -1.
                            FraudDetectionData(
                                JsonFields.stringOrNull("guid", this) ?: return@runCatching null,
                                JsonFields.stringOrNull("muid", this) ?: return@runCatching null,
                                JsonFields.stringOrNull("sid", this) ?: return@runCatching null,
                                optLong("timestamp", -1)
                            )
                        }
                    }
                }.getOrNull()
            }
            7 -> {
                val f = value as FormStatus
                val self = (argument as StateHolder).state
                // Compare-and-set retry. If another writer changes the state between the read and
                // the swap, the screen is rebuilt from the new value, so concurrent edits to other
                // fields are kept.
                while (true) {
                    val current = self.value
                    val yh = current as ScreenState
                    // A null button stays null. Otherwise it keeps its label and is enabled for
                    // every status except IncompleteFormStatus.
                    val xh = yh.button?.let {
                        ActionButton(it.label, f !is IncompleteFormStatus)
                    }
                    val self1 = ScreenState(yh.content, yh.title, yh.message, xh, yh.footer)
                    if (self.compareAndSet(current, self1)) {
                        return Unit
                    }
                }
            }
            8 -> {
                val fields = value as Map<*, *>
                val controller = argument as FormController
                // The error is cleared even when the controller is not editing.
                controller.errorMessage.value = null
                val n = controller.state
                if (n.value is EditingState) {
                    // Unwraps each field entry to its raw value so the map can be compared with
                    // initialValues.
                    val map = fields.mapValues { (it.value as FieldEntry).value }
                    val areEqual = map == controller.initialValues
                    if (!areEqual) {
                        // currentValues is only written when something differs, so it keeps the
                        // last changed values rather than being reset to the initial ones.
                        controller.currentValues = map
                    }
                    // The flag is true when nothing changed. For example, if all entries match
                    // initialValues, the result is EditingState(true) and currentValues is not
                    // touched.
                    n.value = EditingState(areEqual)
                }
                return Unit
            }
            9 -> {
                val scope = value as TaskScope
                val boundScope = argument as LifecycleBoundScope
                val c = boundScope.lifecycle
                // In Lifecycle.State order only DESTROYED ranks below INITIALIZED. So the observer
                // is added for any live lifecycle, and a destroyed one cancels the scope's job
                // instead.
                if ((c as TrackedLifecycle).currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                    c.addObserver(boundScope)
                } else {
                    (scope.coroutineContext.get(TaskKey) as TaskHandle?)?.cancel(null)
                }
                return Unit
            }
            10 -> {
                val link = value as String
                (argument as LinkActivity).i?.launch(link, null)
                return Unit
            }
            11 -> {
                val launcher = value as com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel
                val i = argument as StripeIntentResult<*>
                // Outcome 1 completes with the intent, 2 builds a failure from the intent's last
                // error, 3 cancels, 4 is a timeout, and any other value is reported as unknown.
                val internalPaymentResult: InternalPaymentResult = when (i.outcome) {
                    1 -> InternalPaymentResult.Completed(i.intent)
                    2 -> {
                        val failureMessage = i.failureMessage
                        val intent = i.intent
                        // Each of the three error fields repeats the intent type check. An intent
                        // that is neither a PaymentIntent nor a SetupIntent ends the body with
                        // null, and no result is published.
                        val code = if (intent is PaymentIntent) {
                            intent.lastPaymentError?.code
                        } else {
                            if (intent !is SetupIntent) {
                                WhenErrors.noMatch()
                                return null
                            }
                            intent.lastSetupError?.code
                        }
                        val intent1 = i.intent
                        val declineCode = if (intent1 is PaymentIntent) {
                            intent1.lastPaymentError?.declineCode
                        } else {
                            if (intent1 !is SetupIntent) {
                                WhenErrors.noMatch()
                                return null
                            }
                            intent1.lastSetupError?.declineCode
                        }
                        val intent2 = i.intent
                        val type = if (intent2 is PaymentIntent) {
                            intent2.lastPaymentError?.type?.code
                        } else {
                            if (intent2 !is SetupIntent) {
                                WhenErrors.noMatch()
                                return null
                            }
                            intent2.lastSetupError?.type?.code
                        }
                        InternalPaymentResult.Failed(
                            PaymentFailure(failureMessage, "failedIntentOutcomeError", code, declineCode, type)
                        )
                    }
                    3 -> InternalPaymentResult.Canceled
                    4 -> InternalPaymentResult.Failed(
                        PaymentFailure(
                            28,
                            "Payment fails due to time out. \n${i.failureMessage}",
                            "timedOutIntentOutcomeError"
                        )
                    )
                    else -> InternalPaymentResult.Failed(
                        PaymentFailure(
                            28,
                            "Payment fails due to unknown error. \n${i.failureMessage}",
                            "unknownIntentOutcomeError"
                        )
                    )
                }
                // Publishing the mapped result is the body's only side effect.
                launcher.internalPaymentResult.value = internalPaymentResult
                return Unit
            }
            12 -> {
                val screen = value as Screen
                val tracker = argument as FormTracker
                val a = tracker.savedState
                val b1 = tracker.eventReporter
                // Start, wait, info and notice screens fall straight through and do nothing.
                if (screen !is StartScreen && screen !is WaitScreen && screen !is InfoScreen && screen !is NoticeScreen) {
                    if (screen is ManageScreen) {
                        val xq = b1 as DefaultEventReporter
                        DefaultEventReporter.fireEvent(xq, ModeEvent(xq.mode, 3), null, null, 6)
                    } else if (screen is EditScreen) {
                        DefaultEventReporter.fireEvent(b1 as DefaultEventReporter, SimpleEvent(6), null, null, 6)
                    } else if (screen is NewFormScreen) {
                        // Opening a new form clears both remembered keys, so the next add or first
                        // form screen reports its form as shown again.
                        tracker.setPending(true)
                        a.set(null, "previously_shown_payment_form")
                        a.set(null, "previously_interacted_payment_form")
                    } else if (screen is ListScreen) {
                        tracker.setPending(false)
                    } else {
                        if (screen !is AddFormScreen && screen !is FirstFormScreen) {
                            WhenErrors.noMatch()
                            return null
                        }
                        val p = tracker.selection.current.code()
                        // Reports only when the form code differs from the last one remembered.
                        // For example, showing the same code twice reports once, because the
                        // second pass finds it already stored.
                        if ((a.get("previously_shown_payment_form") as String?) != p) {
                            (b1 as DefaultEventReporter).reportFormShown(p)
                            a.set(p, "previously_shown_payment_form")
                        }
                        tracker.setPending(false)
                    }
                }
                return Unit
            }
            13 -> {
                val sheet = value as com.stripe.android.paymentsheet.q1
                val error = argument as IllegalStateException
                // Converts the exception into a user-facing message before passing it on with the
                // internal error type.
                val message = error.stripeErrorMessage()
                val type = InternalErrorType.INSTANCE
                com.stripe.android.paymentsheet.q1.J(sheet, ConfirmationFailed(error, message, type))
                return Unit
            }
            14 -> {
                val i = argument as com.stripe.android.paymentsheet.q1
                val j = i.j
                val e = i.U
                val state = value as ConfirmationState
                // Idle state changes nothing. Processing sets the saved processing flag and the
                // busy state.
                if (state !is IdleState) {
                    if (state is ProcessingState) {
                        i.V = i.V
                        j.set(true, "processing")
                        val busy = BusyState.INSTANCE
                        e.value = busy
                        if (e.value !is BusyState) {
                            i.V = i.V
                            j.set(true, "processing")
                            e.value = busy
                        }
                    } else {
                        if (state !is CompleteState) {
                            WhenErrors.noMatch()
                            return null
                        }
                        // The block that follows runs only when metadata is present and the
                        // current screen equals StartScreen.INSTANCE. Either way, the completed
                        // result is then passed to J.
                        val metadata = i.r.value as PaymentMethodMetadata?
                        if (metadata != null) {
                            val s = i.s
                            if ((s.backStack.current.invoke() as Screen) == StartScreen.INSTANCE) {
                                i.P(null)
                                s.reset(i.L(metadata, i.G))
                            }
                        }
                        com.stripe.android.paymentsheet.q1.J(i, state.result)
                    }
                }
                return Unit
            }
            15 -> {
                val scope = value as TaskScope
                // The job extension throws IllegalStateException if the scope's context holds no
                // Job. The handler then runs once that job completes, whether normally or by
                // failure.
                scope.coroutineContext.job.invokeOnCompletion(argument as (Throwable?) -> Unit)
                return Unit
            }
            16 -> {
                if ((value as LoadStatus) == LoadStatus.Failed) {
                    val loader = (argument as LoaderHolder).loader
                    // The reference is cleared after cancelling, so later reads of job see null
                    // rather than a cancelled job.
                    loader.job?.cancel(null)
                    loader.job = null
                }
                return Unit
            }
            17 -> {
                // A random UUID serves as a fresh preferences key, so separate calls never
                // overwrite each other's stored arguments.
                val a = UUID.randomUUID().toString()
                val json = JsonCodec.DEFAULT
                val args = value as SerializableArgs
                val encoded = json.encode(SerializableArgs.Companion.serializer(), args)
                (((argument as ResourceLoader).prefs as LazyValue<*>).value as SharedPreferences)
                    .edit().putString(a, encoded).apply()
                return a
            }
            18 -> {
                val shown = argument as MutableValue<Any?>
                // Fires at most once per flag: after the first pass sets shown to true, later
                // passes skip the trigger.
                if (!(shown.value as Boolean)) {
                    (value as Trigger).fire()
                    shown.value = true
                }
                return Unit
            }
            19 -> {
                // A null listener means no one is notified of the switch state.
                val listener = value as ToggleListener?
                if (listener != null) {
                    val b1 = (argument as SwitchState).isOn()
                    listener.onChanged.invoke(b1)
                }
                return Unit
            }
            20 -> {
                val registration = value as Registration
                // Drops the registry entry only once the last listener is gone. While any listener
                // remains, the entry stays.
                if (registration.listeners.isEmpty()) {
                    registration.registry.entries.remove(registration.key)
                }
                return Unit
            }
            21 -> {
                val newValue = value as String
                val t = (argument as FlowViewModel).state
                // Retry loop like label 7: copyWith is applied to the latest state until the
                // compare-and-set succeeds, with newValue carried into the copy.
                while (true) {
                    val v = t.value
                    if (t.compareAndSet(
                            v,
                            PaymentFlowState.copyWith(v as PaymentFlowState, false, null, false, null, newValue, 255)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            22 -> {
                val outcome = value
                val callback = argument as ApiResultCallback<StripeModel>
                // A null failure means the outcome is the model itself and is cast to StripeModel.
                // Otherwise the failure is wrapped with StripeException.create for onError.
                val e = Outcomes.failureOf(outcome)
                if (e == null) {
                    callback.onSuccess(outcome as StripeModel)
                } else {
                    callback.onError(StripeException.create(e))
                }
                return Unit
            }
            23 -> {
                val loader = argument as ResourceLoader
                val inputStream = runCatching {
                    with(URL(loader.url as String).openConnection() as HttpURLConnection) {
                        doInput = true
                        connect()
                        // Only an HTTP 200 response yields a stream. Any other status returns null
                        // without calling the error handler.
                        if (responseCode == HttpURLConnection.HTTP_OK) inputStream else null
                    }
                }
                // Exceptions from the URL, the connection or connect are passed to the error
                // handler, and the body then returns null.
                inputStream.exceptionOrNull()?.let {
                    (loader.errorHandler as ErrorHandler).onError(it)
                }
                return inputStream.getOrNull()
            }
            24 -> {
                val tapResult = value as TapToAddResult
                val activity = argument as TapToAddActivity
                val data = activity.intent.putExtra("extra_activity_result", tapResult)
                // -1 is Activity.RESULT_OK. The result travels as a parcelable extra on the
                // activity's own intent before the activity finishes.
                activity.setResult(-1, data)
                activity.finish()
                return Unit
            }
            25 -> {
                val shown = argument as MutableValue<Any?>
                if (!(shown.value as Boolean)) {
                    val g1 = (value as TapToAddHost).controller as com.stripe.android.common.taptoadd.b
                    val h = g1.h
                    // Separate from the shown flag: once the value under this key is true, the
                    // event is not fired again, even if shown starts over as false.
                    if (h.get("HAS_REPORTED_TAP_TO_ADD_BUTTON_SHOWN") != true) {
                        val g2 = g1.g as DefaultEventReporter
                        DefaultEventReporter.fireEvent(g2, TapToAddButtonShownEvent(g2.mode, 0), null, null, 6)
                        h.set(true, "HAS_REPORTED_TAP_TO_ADD_BUTTON_SHOWN")
                    }
                    shown.value = true
                }
                return Unit
            }
            else -> {
                // Fires the callback only while the holder's flag is true. Otherwise the body
                // returns without effect.
                if ((value as FlagHolder).value) {
                    Callbacks.fire(argument as Callback)
                }
                return Unit
            }
        }
    }

}
