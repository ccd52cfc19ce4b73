/*
 * Runs one of thirty coroutine bodies from a single suspend-lambda class, picked by the integer
 * kind fixed at construction. Callers call invoke with a coroutine scope and a completion. invoke
 * calls create to build a fresh copy bound to that completion, then starts the copy's
 * invokeSuspend. Each body in invokeSuspend is a small state machine: before each suspending call
 * it stores a step number in label, and the resumed invokeSuspend uses that number to jump past
 * the call. The first captured value sits in the field named `this` and the second in arg. Several
 * bodies overwrite `this` with a scope or job that they need again after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.time.DurationUnit as DurationUnitKind
import kotlin.time.toDuration
import com.stripe.android.StripeIntentResult
import androidx.compose.animation.core.FloatAnimationSpec
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.e0
import com.stripe.android.link.n
import com.stripe.android.model.ConsumerSessionRefresh
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.android.view.PaymentAuthWebViewActivity
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.Result
import unnamed.ListCopies as CollectionUtils
import unnamed.AnyAnimatable as AnimatedValue
import kotlinx.coroutines.Job as LaunchedJob
import androidx.compose.foundation.MutatePriority as InputPriority
import unnamed.PermissionResultCallback as ResultCallback
import unnamed.AnyFlow as FlowSource


import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.AnyMutableState as MutableValue
import androidx.compose.ui.unit.IntOffset as PackedOffset
import unnamed.Failures
import unnamed.Results
import unnamed.ScrollController

/**
 * Message that resumeError passes to Failures.illegalState when a body is resumed with a label it
 * never sets.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 * [`this`] holds the first captured value (or the coroutine scope), [arg] the second one.
 */
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Holds the suspension point reached. 0 means not started. Each body sets it just before a
     * suspending call, so the next invokeSuspend continues after that call and not from the start.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. The same value selects the branch in create, invoke and
     * invokeSuspend, so a copy made by create runs the same body as its source.
     */
    @JvmField
    val kind: Int

    /**
     * Second captured value, read but never replaced after construction. Its type depends on kind:
     * for example LinkActivityResult for kind 0, PermissionResultState for kind 12 and a Function0
     * callback for the final branch.
     */
    @JvmField
    val arg: Any?

    @JvmField
    var `this`: Any? = null

    /**
     * Kind 17 only: the classifier, which may be null, becomes the first value and the
     * two-argument block becomes arg.
     */
    constructor(
        classifier: TextClassifier?,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 17
        `this` = classifier
        arg = block
    }

    /**
     * Leaves `this` null. create uses this form for the scope kinds and fills `this` with the
     * scope right after construction.
     */
    constructor(kind: Int, arg: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * General form that copies both captured values. kind comes last only so this signature
     * differs from the kind-first one.
     */
    constructor(first: Any?, arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        `this` = first
        this.arg = arg
    }

    /**
     * Builds the instance that actually runs, so the receiver's label stays at 0 and the same
     * lambda can be started again. For kinds 5, 6, 12, 18 and 20, the scope given to invoke
     * replaces `this`. For example, kind 12 gets `this` = scope, while kind 3 keeps its holder.
     * Any kind outside 0..28, negative ones included, is rebuilt as 29, which invokeSuspend also
     * sends to its final branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            // These kinds receive the coroutine scope as their first value.
            5, 6, 12, 18, 20 -> DispatchingSuspendLambda(kind, arg, continuation).also { it.`this` = value }
            // Kind 17 goes through its own constructor, so the captured values are cast to
            // TextClassifier? and Function2 here and fail early if they have other types.
            17 -> DispatchingSuspendLambda(
                `this` as TextClassifier?,
                arg as Function2<Any?, Any?, Any?>,
                continuation,
            )
            in 0..28 -> DispatchingSuspendLambda(`this`, arg, continuation, kind)
            else -> DispatchingSuspendLambda(`this`, arg, continuation, 29)
        }
        // The cast only adapts the copy to the signature that SuspendLambda requires; the copy
        // itself is unchanged.
        return created as Continuation<Unit>
    }

    /**
     * p1 must be a CoroutineScope, even for kinds that never use it; any other value makes the
     * cast throw before a body starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val continuation = p2 as Continuation<*>
        val lambda = create(scope, continuation) as DispatchingSuspendLambda
        return when (kind) {
            // These bodies collect flows that never complete.
            9, 21, 27 -> {
                // For these three kinds, whatever invokeSuspend returns is discarded, and the
                // caller always gets COROUTINE_SUSPENDED.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Reached from any body whose label is outside the values it sets. null is returned only if
     * Failures.illegalState returns instead of throwing.
     */
    private fun resumeError(): Any? {
        Failures.illegalState(RESUME_BEFORE_INVOKE)
        return null
    }

    /**
     * In every body, result.getOrThrow() runs first at each label. A failed result from the
     * awaited call is thrown out of the body at that point, and the next step never runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Emits arg into the x member of the n value. If emit finishes without suspending,
            // control falls straight to return Unit and no second pass is needed.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (`this` as n).x
                        val activityResult = arg as LinkActivityResult
                        label = 1
                        if (events.emit(activityResult, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = `this` as n
                        val refresh = arg as ConsumerSessionRefresh
                        label = 1
                        // Passes the n value, false, the refresh, this continuation and 4 to n.B.
                        // Resumption at label 1 only checks for failure.
                        if (n.B(viewModel, false, refresh, this, 4) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val first = `this` as Function1<Any?, Any?>
                        label = 1
                        // Runs the first value as a suspend function whose only argument is this
                        // continuation. arg is called with CompletionSignal.INSTANCE only after it
                        // finishes, whether it returned directly or resumed, and never if it
                        // throws.
                        if (first.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                (arg as Function1<Any?, Any?>).invoke(CompletionSignal.INSTANCE)
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Hands the configuration to d on the holder's link, cast to e0.
                        val link = (`this` as LinkConfigurationHolder).link
                        val configuration = arg as LinkConfiguration
                        label = 1
                        if ((link as e0).d(configuration, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            4 -> {
                // gate is read before the label switch, so both the first pass and the resumed
                // pass take it from `this`. deliver(arg) runs only once awaitReady has completed.
                val gate = (`this` as PendingValueHolder).gate
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (gate.awaitReady(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                gate.deliver(arg)
                return Unit
            }
            5 -> {
                val job: LaunchedJob
                var value: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Launches a side job in the scope for as long as the await lasts. Every
                        // exit cancels it: an await failure, a failed cast, or a normal return.
                        job = Coroutines.launch(`this` as TaskScope, null, LaunchedLambda(2, null), 3)
                        try {
                            val deferred = arg as DeferredValue
                            // From here `this` holds the job, not the scope, because the resumed
                            // pass at label 1 needs only the job to cancel it.
                            this.`this` = job
                            label = 1
                            value = deferred.await(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = `this` as LaunchedJob
                        try {
                            value = result.getOrThrow()
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> return resumeError()
                }
                val event: GestureEvent?
                try {
                    // A value that is not a GestureEvent? makes this cast throw. The job is still
                    // cancelled before the exception leaves.
                    event = value as GestureEvent?
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                return event
            }
            6 -> {
                // Loops over gesture events. received says whether value holds an event not yet
                // handled. Label 1 resumes from receive, with the event as the result. Label 2
                // resumes from handleEvent, with the event done. Example: start → receive suspends
                // (label 1) → event arrives → handleEvent suspends (label 2) → resume → receive
                // again.
                val handler = arg as PointerScrollHandler
                val scope: TaskScope
                var value: Any? = null
                // true while a received event still has to be handled
                var received: Boolean
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = `this` as TaskScope
                        received = false
                    }
                    1 -> {
                        scope = `this` as TaskScope
                        try {
                            value = result.getOrThrow()
                        } catch (e: Throwable) {
                            // Whichever way the body ends, handler.session is cleared, including
                            // when a resumed step fails.
                            handler.session = null
                            throw e
                        }
                        received = true
                    }
                    2 -> {
                        scope = `this` as TaskScope
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            handler.session = null
                            throw e
                        }
                        received = false
                    }
                    else -> return resumeError()
                }
                try {
                    while (true) {
                        if (!received) {
                            // The loop stops only here, between events, when the scope's context
                            // is no longer active. An event already received is always handled
                            // first.
                            if (!ContextChecks.isActive(scope.context())) {
                                break
                            }
                            // The scope is stored again before each suspension so that labels 1
                            // and 2 can read it back from `this`.
                            this.`this` = scope
                            label = 1
                            value = handler.events.receive(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            received = true
                            continue
                        }
                        val event = value as GestureEvent?
                        val lower = handler.density.toPx(PointerScrollDefaults.lowerBound)
                        val upper = handler.density.toPx(PointerScrollDefaults.upperBound)
                        val controller = handler.scrollController
                        this.`this` = scope
                        label = 2
                        if (PointerScrollHandler.handleEvent(handler, controller, event, lower, upper, this) ===
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        received = false
                    }
                } catch (e: Throwable) {
                    handler.session = null
                    throw e
                }
                // Normal exit after the scope went inactive. The session is cleared the same way
                // as on failure.
                handler.session = null
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = `this` as ScrollController
                        val block = arg as Function2<Any?, Any?, Any?>
                        label = 1
                        // Runs block inside controller.scroll at InputPriority.UserInput and waits
                        // for it to finish.
                        if (controller.scroll(InputPriority.UserInput, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits 250 ms, then calls the first value. busy is set to false only
                        // after both the delay and the call have finished.
                        val delay = 250.toDuration(DurationUnitKind.MILLISECONDS)
                        label = 1
                        if (Delays.delayFor(delay, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                (`this` as Function0<*>).invoke()
                (arg as DebounceState).busy.set(false)
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = `this` as ObservableState
                        // Collects the state into an adapter around the activity, passing 23.
                        // collect's return value is not checked, and this pass returns
                        // COROUTINE_SUSPENDED either way.
                        val collector = CollectorAdapter(arg as PaymentAuthWebViewActivity, 23)
                        label = 1
                        state.collect(collector, this)
                    }
                    // Resuming here counts as a collect that returned. After getOrThrow rethrows
                    // any failure, NothingValues.unexpectedResume supplies the exception thrown.
                    1 -> throw NothingValues.unexpectedResume(result.getOrThrow())
                    else -> return resumeError()
                }
                return COROUTINE_SUSPENDED
            }
            10 -> {
                // launcher.g chooses whether the processor comes from launcher.l or launcher.m.
                // The outcome is then handed to launcher.p as the context for a follow-up lambda.
                // Labels 2 and 3 are the resumes from those two withContext calls, and both simply
                // end.
                val launcher = `this` as com.stripe.android.payments.paymentlauncher.p
                val workContext = launcher.p
                val raw: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val processor = (if (launcher.g) launcher.l.get() else launcher.m.get()) as IntentResultProcessor
                        val unvalidated = arg as PaymentFlowResult.Unvalidated
                        label = 1
                        raw = processor.processResult(unvalidated, this)
                        if (raw === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A resumed result arrives boxed in Outcome. Its value is taken out so that
                    // both paths give exceptionOrNull the same form.
                    1 -> raw = (result.getOrThrow() as Outcome).value
                    2, 3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> return resumeError()
                }
                // A null error selects the success path, with raw cast to a possibly null
                // StripeIntentResult. Otherwise the error goes to o together with the launcher.
                val error = SuspendCalls.exceptionOrNull(raw)
                if (error == null) {
                    val intentResult = raw as StripeIntentResult<*>?
                    label = 2
                    if (SuspendCalls.withContext(workContext, ResultLambda(launcher, intentResult, null, 11), this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val failure = com.stripe.android.payments.paymentlauncher.o(launcher, error, null)
                    label = 3
                    if (SuspendCalls.withContext(workContext, failure, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The source is adapted by Flows.adapt before collection. Each value goes
                        // to an adapter around the arg function, with 25 passed along.
                        val flow = Flows.adapt(`this` as FlowSource)
                        val collector = CollectorAdapter(arg as Function1<Any?, Any?>, 25)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            12 -> {
                // Waits 50 ms. Only if the scope is still active does it mark the state delivered
                // and call onResult with two key lists: keys whose value is true, then keys whose
                // value is false. Both keep the map's insertion order. Example: {A=true, B=false,
                // C=true} gives [A, C] and [B].
                val state = arg as PermissionResultState
                val scope = `this` as TaskScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        this.`this` = scope
                        label = 1
                        if (Delays.delayMillis(50L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                if (ScopeChecks.isActive(scope)) {
                    state.delivered = true
                    val results = state.results as LinkedHashMap<Any?, Any?>
                    val granted = LinkedHashMap<Any?, Any?>()
                    for (entry in results.entries) {
                        // Every map value must be a Boolean; any other value makes this cast throw
                        // before onResult is called.
                        if (entry.value as Boolean) {
                            granted[entry.key] = entry.value
                        }
                    }
                    val grantedKeys = CollectionUtils.toList(granted.keys)
                    val denied = LinkedHashMap<Any?, Any?>()
                    for (entry in results.entries) {
                        if (!(entry.value as Boolean)) {
                            denied[entry.key] = entry.value
                        }
                    }
                    val deniedKeys = CollectionUtils.toList(denied.keys)
                    (state.onResult as ResultCallback).invoke(grantedKeys, deniedKeys)
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Saves arg, a String that may be null, through the handler's store.
                        val store = (`this` as SelectionHandler).store
                        val value = arg as String?
                        label = 1
                        if (store.save(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            14 -> {
                // Collects the R member of activity.m() through a CollectorLambda (6) wrapped in a
                // CollectorWrapper (8). It returns COROUTINE_SUSPENDED right after calling
                // collect, and a later resume at label 1 ends with Unit.
                val activity = `this` as PaymentOptionsActivity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = activity.m().R
                        val collector = CollectorLambda(activity, arg as BottomSheetController, 6)
                        label = 1
                        events.collect(CollectorWrapper(collector, 8), this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            15 -> {
                // Same as kind 14, but for PaymentSheetActivity: the T member of m() and
                // CollectorLambda tag 7.
                val activity = `this` as PaymentSheetActivity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = activity.m().T
                        val collector = CollectorLambda(activity, arg as BottomSheetController, 7)
                        label = 1
                        events.collect(CollectorWrapper(collector, 8), this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = `this` as FlowSource
                        val action = ResultLambda(12, arg, null)
                        label = 1
                        // Flows.collectLatest runs a ResultLambda of kind 12 over arg for the
                        // flow's values.
                        if (Flows.collectLatest(flow, action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null classifier returns null without calling block. Otherwise the
                        // block's own result, including COROUTINE_SUSPENDED or the later resumed
                        // value, becomes this lambda's result instead of Unit.
                        val classifier = `this` as TextClassifier?
                        if (classifier != null) {
                            val block = arg as Function2<Any?, Any?, Any?>
                            label = 1
                            return block.invoke(classifier, this)
                        }
                        return null
                    }
                    1 -> return result.getOrThrow()
                    else -> return resumeError()
                }
            }
            18 -> {
                val scheduler = arg as TimeoutScheduler
                val scope = `this` as TaskScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits for the configured timeout. Then it cancels any job held in
                        // restarter.job and stores a newly launched RestartLambda (kind 15) in its
                        // place, using the restarter's context.
                        val timeout = scheduler.config.timeout
                        this.`this` = scope
                        label = 1
                        if (Delays.delayFor(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                val restarter = scheduler.restarter
                restarter.job?.cancel(null)
                restarter.job = Coroutines.launch(scope, restarter.context, RestartLambda(15, restarter, null), 2)
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val visible = `this` as MutableValue
                        // If the flag is false, the body returns at once and neither waits nor
                        // calls anything. The flag is not checked again after the delay.
                        if (!(visible.value as Boolean)) {
                            return Unit
                        }
                        label = 1
                        if (Delays.delayMillis(1500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                // The callback is read from arg only after the 1500 ms wait, so whatever function
                // it holds at that moment is the one called.
                val callback = arg as MutableValue
                (callback.value as Function0<*>).invoke()
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = `this` as TaskScope
                        val host = arg as EventHost
                        val flow = host.events.flow
                        // The collector gets both the host and the scope that create placed in
                        // `this`. As in kinds 14 and 15, this pass returns COROUTINE_SUSPENDED
                        // whatever collect returns.
                        val collector = CollectorLambda(9, host, scope)
                        label = 1
                        flow.collect(collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Collects the view model's selections into a SelectionCollector around
                        // the handler, with 2 passed along. It follows the same never-returns
                        // pattern as kind 9.
                        val selections = (`this` as CustomerSheetCoordinator).viewModel.selections
                        val collector = SelectionCollector(arg as SavedPaymentMethodsHandler, 2)
                        label = 1
                        selections.collect(collector, this)
                    }
                    1 -> throw NothingValues.unexpectedResume(result.getOrThrow())
                    else -> return resumeError()
                }
                return COROUTINE_SUSPENDED
            }
            22 -> {
                val handler = `this` as SavedPaymentMethodsHandler
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits for handler.awaitReady before reading any customer state.
                        val awaitReady = handler.awaitReady
                        label = 1
                        if ((awaitReady as Function1<Any?, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> return resumeError()
                }
                val id = arg as String?
                label = 2
                // With no customer state, the body ends and no update runs.
                val customerState = ((handler.stateHolder as CustomerStateHolder).source.state as ObservableState)
                    .value as CustomerState?
                if (customerState != null) {
                    // The first payment method whose id equals arg is taken. Analytics are sent
                    // only when that method's type has a code, but the update below runs either
                    // way.
                    val method = customerState.paymentMethods.firstOrNull { it.id == id }
                    val type = method?.type
                    if (type != null) {
                        val code = type.code
                        if (code != null) {
                            val reporter = handler.eventReporter as AnalyticsReporter
                            reporter.track(PaymentMethodTypeEvent(code))
                            // Logs PaymentMethodSelectedEvent through AnalyticsReporter.log with
                            // the reporter's context and code; the trailing 6 is passed along as
                            // given.
                            AnalyticsReporter.log(reporter, PaymentMethodSelectedEvent(reporter.context, code), null, null, 6)
                        }
                    }
                    if (SuspendCalls.withContext(
                            handler.workContext,
                            PaymentMethodUpdateLambda(handler, customerState, id, null),
                            this,
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = `this` as ScrollRequest
                        // reverse picks the sign. For example, reverse with amount 40 packs (-1,
                        // 40) into the offset passed to scrollBy with false.
                        val direction = if (request.reverse) -1.0f else 1.0f
                        val controller = (arg as ScrollableNode).controller
                        val offset = Offsets.pack(direction, request.amount)
                        label = 1
                        if (controller.scrollBy(offset, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animated = (`this` as OffsetAnimationState).animated
                        // PackedOffset(0L) is the IntOffset whose x and y are both 0, so this
                        // animates the offset back to the origin using spec.
                        val target = PackedOffset(0L)
                        val spec = arg as OffsetAnimationSpec
                        label = 1
                        if (SuspendCalls.animateTo(animated, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (Delays.delayMillis(650L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                // Both steps run only after the 650 ms wait: the hint is revealed first, then the
                // flag is set to true.
                HintController.reveal(`this` as HintController)
                (arg as MutableValue).value = true
                return Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = `this` as FlowSource
                        // Collects into a ValueCollector around the sink, with 1 passed along.
                        val collector = ValueCollector(arg as StateSink, 1)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // StateSource is used as a FlowSource and collected into a ValueCollector
                        // with 3.
                        val flow: FlowSource = `this` as StateSource
                        val collector = ValueCollector(arg as StateSink, 3)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                // Reached only if collect returns. null is returned only if
                // FlowErrors.completedUnexpectedly does not throw.
                FlowErrors.completedUnexpectedly()
                return null
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (`this` as ProgressAnimator).animatable as AnimatedValue
                        val target = 0.0f
                        val spec = arg as FloatAnimationSpec
                        label = 1
                        // Animates the progress value to 0 with spec, passing 12 along to
                        // animateTo.
                        if (SuspendCalls.animateTo(animatable, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> return resumeError()
                }
                return Unit
            }
            else -> {
                // Shows the sheet if it is not visible, waits for it to be dismissed, and calls
                // arg only when the reason is SwipedDownByUser. Example: a sheet already visible
                // skips show, suspends in awaitDismissal at label 2, and is then resumed with the
                // reason.
                val controller = `this` as BottomSheetController
                // Label 2 is checked first because a resume from awaitDismissal already carries
                // the reason and must not run the show step again.
                val reason: Any? = if (label == 2) {
                    result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // Show the sheet first when it is not visible yet.
                            if (!controller.sheetState.isVisible()) {
                                label = 1
                                if (controller.show(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        1 -> result.getOrThrow()
                        else -> return resumeError()
                    }
                    // Both the direct path and the resume after show reach this point. label
                    // becomes 2 before the wait so the reason is read back on resume.
                    label = 2
                    val awaited = controller.awaitDismissal(this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    awaited
                }
                // Any other reason, or null, ends the body without calling arg.
                if ((reason as SheetDismissReason?) == SheetDismissReason.SwipedDownByUser) {
                    (arg as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}
