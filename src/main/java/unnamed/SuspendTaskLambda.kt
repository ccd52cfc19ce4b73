/*
 * Implements 30 coroutine bodies in one state-machine class, and the integer variant fixed at
 * construction picks which one runs. A coroutine builder calls invoke, which calls create to build
 * a fresh instance carrying the same captured values and then runs invokeSuspend on that copy.
 * Some variants also store the builder's incoming value as receiver. invokeSuspend branches on
 * variant, then on label: 0 is the first entry, and higher labels are resume points written just
 * before each suspending call. Fields receiver and argument carry data from create into the body,
 * and several bodies overwrite receiver to keep a value across a suspension.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import kotlinx.coroutines.flow.MutableSharedFlow as EventChannel
import unnamed.ResultUtils
import unnamed.BaseSuspendLambda
import androidx.compose.runtime.MutableState as ValueState






/**
 * Suspend lambda shared by several coroutines; [variant] picks the body,
 * [receiver] and [argument] hold the values it works on.
 */
class SuspendTaskLambda : BaseSuspendLambda, BinaryFunction {
    /**
     * Resume point of the state machine. It is 0 before the first run and is set to the next step
     * number right before each suspending call, so the following invokeSuspend call continues from
     * that step. Any label a branch does not expect reaches that branch's 'resume before invoke'
     * failure path.
     */
    @JvmField
    var label = 0

    /**
     * Selects both the constructor shape used by create and the branch run by invokeSuspend.
     * Values 0 to 28 have their own branches, and every other value falls to the last branch,
     * which create builds as 29.
     */
    @JvmField
    val variant: Int

    /**
     * Second captured value, fixed at construction. Its expected type depends on variant: for
     * example a CardInputWidget for 15, a String query for 8 and a SnapshotStateList for 25.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used for variants 15 and 16, with the event flow as receiver and the view as argument. The
     * continuation comes second here, unlike in the general constructor. The arity 2 passed to
     * super matches the two-parameter invoke.
     */
    constructor(flow: EventFlow?, continuation: Continuation<*>?, view: View?, variant: Int) : super(2, continuation) {
        this.variant = variant
        receiver = flow
        argument = view
    }

    /**
     * Leaves receiver null. create uses this form for variants whose receiver is filled in
     * afterwards from the incoming value (4, 5, 12, 18, 19, 23, 28). It also uses it for 17, whose
     * body writes receiver before it ever reads it.
     */
    constructor(variant: Int, argument: Any?, continuation: Continuation<*>?) : super(2, continuation) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * General form, where both captured values are given directly; create uses it for every
     * remaining variant.
     */
    constructor(receiver: Any?, argument: Any?, continuation: Continuation<*>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Copies the captured values into a new instance of the same variant, casting each to the type
     * that variant's body expects, so a value of the wrong type fails here with
     * ClassCastException. For variants 4, 5, 12, 18, 19, 23 and 28 the incoming value is stored as
     * receiver; for example, variant 28 receives the PaymentMethod to process this way. All other
     * variants ignore value.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (variant) {
            0 -> SuspendTaskLambda(receiver as StateHolder?, argument as ValueCollector?, continuation, 0)
            1 -> SuspendTaskLambda(receiver as StateHolder?, argument as ChangeCollector?, continuation, 1)
            2 -> SuspendTaskLambda(receiver as AddressElementActivity?, argument as SheetStateHolder?, continuation, 2)
            3 -> SuspendTaskLambda(receiver as EventSource?, argument as ResultTarget?, continuation, 3)
            4 -> {
                // The incoming value becomes the scope the body runs in. It is assigned after
                // construction because this constructor has no receiver parameter; variants 5, 12,
                // 18, 19, 23 and 28 below do the same.
                val task = SuspendTaskLambda(4, argument as PendingHost?, continuation)
                task.receiver = value
                task
            }

            5 -> {
                val task = SuspendTaskLambda(5, argument as AnchoredPopupView?, continuation)
                task.receiver = value
                task
            }

            6 -> SuspendTaskLambda(receiver as WrappedAction?, argument as ActionSource?, continuation, 6)
            7 -> SuspendTaskLambda(receiver as AutocompleteModel?, argument as QueryInput?, continuation, 7)
            8 -> SuspendTaskLambda(receiver as AutocompleteModel?, argument as String?, continuation, 8)
            9 -> SuspendTaskLambda(receiver as AutocompleteModel?, argument as PlaceSuggestion?, continuation, 9)
            10 -> SuspendTaskLambda(
                receiver as BacsMandateConfirmationActivity?,
                argument as SheetStateHolder?,
                continuation,
                10
            )

            11 -> SuspendTaskLambda(receiver as ChangeSource?, argument as Function1<*, *>?, continuation, 11)
            12 -> {
                val task = SuspendTaskLambda(12, argument as PendingBlock?, continuation)
                task.receiver = value
                task
            }

            13 -> SuspendTaskLambda(receiver as ItemChannel?, argument as ItemSink?, continuation, 13)
            14 -> SuspendTaskLambda(receiver as EventChannel?, argument as EventCollector?, continuation, 14)
            // Arguments follow the first constructor's flow, continuation, view order rather than
            // the receiver, argument order used for the other variants.
            15 -> SuspendTaskLambda(receiver as EventFlow?, continuation, argument as CardInputWidget?, 15)
            16 -> SuspendTaskLambda(receiver as EventFlow?, continuation, argument as CardNumberEditText?, 16)
            17 -> SuspendTaskLambda(17, argument as ValueLoader?, continuation)
            18 -> {
                val task = SuspendTaskLambda(18, argument as SendingSource?, continuation)
                task.receiver = value
                task
            }

            19 -> {
                val task = SuspendTaskLambda(19, argument as SinkSource?, continuation)
                task.receiver = value
                task
            }

            20 -> SuspendTaskLambda(receiver as DismissController?, argument as Runnable?, continuation, 20)
            21 -> SuspendTaskLambda(receiver as InputScope?, argument as GestureTarget?, continuation, 21)
            22 -> SuspendTaskLambda(receiver as JobRef?, argument as CursorBlink?, continuation, 22)
            23 -> {
                val task = SuspendTaskLambda(23, argument as com.stripe.android.customersheet.e?, continuation)
                task.receiver = value
                task
            }

            24 -> SuspendTaskLambda(
                receiver as CvcRecollectionActivity?,
                argument as SheetStateHolder?,
                continuation,
                24
            )

            25 -> SuspendTaskLambda(receiver as StateHolder?, argument as SnapshotStateList<*>?, continuation, 25)
            26 -> SuspendTaskLambda(receiver as ConfirmationRunner?, argument as ConfirmationAction?, continuation, 26)
            27 -> SuspendTaskLambda(
                receiver as ConfirmationRunner?,
                argument as ConfirmationHandler.Args?,
                continuation,
                27
            )

            28 -> {
                val task = SuspendTaskLambda(28, argument as HandlerProvider?, continuation)
                task.receiver = value
                task
            }

            else -> SuspendTaskLambda(receiver as ActionDispatcher?, argument as DispatchAction?, continuation, 29)
        }
    }

    /**
     * Entry point for a coroutine builder. It always works on a fresh instance from create, so
     * this instance keeps label 0 and can be started again, and it runs the first step with Unit
     * as the incoming result. The value returned is either COROUTINE_SUSPENDED or the body's
     * result from a step that finished without suspending.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val task = create(value, continuation as Continuation<*>?) as SuspendTaskLambda
        val outcome = task.invokeSuspend(UnitValue)
        // These two bodies never complete normally.
        return if (variant == 4 || variant == 22) CoroutineState.COROUTINE_SUSPENDED else outcome
    }

    /**
     * Runs one step of the selected body. Steps begin with ResultUtils.throwOnFailure, so an
     * exception delivered to the continuation is rethrown inside the body. Most branches share one
     * shape: at label 0 they read the captured values, set label to 1 and call one suspending
     * function with this as the continuation. They return COROUTINE_SUSPENDED if that call
     * suspended and Unit if it returned directly; at label 1 the call has finished and Unit is
     * returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (variant) {
            // Hands the collector to the holder's collect. With a single suspension point, label 1
            // only has to return Unit once collection ends.
            0 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val holder = receiver as StateHolder
                    val collector = argument as ValueCollector
                    label = 1
                    // COROUTINE_SUSPENDED means collection is still running; any other return
                    // means it already finished, so the body ends at once with Unit.
                    if (holder.collect(collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    // Reached for any label this branch never sets. The failure is reported and
                    // null is returned to satisfy the expression type; the same pattern closes
                    // every branch below.
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Same shape as variant 0, but collects into a ChangeCollector instead of a
            // ValueCollector.
            1 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val holder = receiver as StateHolder
                    val collector = argument as ChangeCollector
                    label = 1
                    if (holder.collect(collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Collects navigation results from the flow reached through the activity's accessors
            // and passes each one to ResultHandler variant 0, bound to the sheet state holder and
            // the activity.
            2 -> {
                val activity = receiver as AddressElementActivity
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        AddressElementActivity.i
                        val navigationResults = activity.k().h.b
                        val handler = ResultHandler(0, argument as SheetStateHolder, activity)
                        label = 1
                        // The result of collect is not checked: this step always reports a
                        // suspension, and the body finishes only when it is resumed at label 1.
                        navigationResults.collect(CollectorAdapter(handler, 0), this)
                        suspended
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        unit
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Waits for one frame, then collects the source's events into EmitHandler variant 0
            // for the result target. If the source has no event flow, the body ends with Unit
            // right after the frame.
            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val callback = FrameLambda(15)
                        label = 1
                        // The frame wait calls withFrame on the clock taken from this coroutine's
                        // context. If withFrame returns directly, control falls through to the
                        // collection below without another resume.
                        if (FrameClocks.of(context).withFrame(FrameCallbackAdapter(callback, 1), this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    // Label 2 is set just before collecting the shared event flow. A resume at
                    // label 2 throws the exception that ResumeErrors.fromResult builds from the
                    // result, instead of ending normally.
                    2 -> throw ResumeErrors.fromResult(result)
                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null from events() skips collection and ends the body with Unit.
                val events = (receiver as EventSource).events() ?: return unit
                val handler = EmitHandler(argument as ResultTarget, 0)
                label = 2
                // The collect result is ignored, so reaching this point always reports a
                // suspension.
                SharedEventFlow.collectImpl(events as SharedEventFlow, handler, this)
                suspended
            }

            // Publishes a TrackerEntry for the host's tracker, then waits on a CancellableWaiter
            // that this body never resumes itself. Cancelling the wait runs CancelHandler variant
            // 3 with the scope and host. If the wait ever returns, NothingErrors.raise is called,
            // which matches invoke's special case for this variant.
            4 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as ChannelScope
                        val host = argument as PendingHost
                        // Writes the scope back into receiver so it is still held while the body
                        // is suspended.
                        receiver = scope
                        label = 1
                        // The waiter wraps the intercepted continuation, and initCancellability is
                        // called on it before the cancellation handler is attached and its result
                        // is read.
                        val waiter = CancellableWaiter(1, Intercepts.intercepted(this))
                        waiter.initCancellability()
                        val tracker = host.tracker
                        val source = tracker.source
                        // The source is acquired first, then a TrackerEntry pairing tracker and
                        // source is stored as the tracker's current entry.
                        source.acquire()
                        val entry = TrackerEntry(tracker, source)
                        tracker.current.set(entry)
                        // Attached after the entry is stored, so cancelling the wait hands the
                        // same scope and host to CancelHandler.
                        waiter.invokeOnCancellation(CancelHandler(3, scope, host))
                        if (waiter.getResult() == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                NothingErrors.raise()
                null
            }

            // Keeps an anchored popup in place while the scope is active. Once per frame it reads
            // the anchor's screen position into the popup's reusable two-element buffer. It calls
            // updatePosition only when x or y changed since the previous frame. Detached popups
            // are skipped, but the loop keeps running.
            5 -> {
                val scope: JobScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = receiver as JobScope
                    }

                    1 -> {
                        scope = receiver as JobScope
                        ResultUtils.throwOnFailure(result)
                        // Repositions the popup when its anchor moved on screen.
                        val popup = argument as AnchoredPopupView
                        // The buffer still holds the position from the previous check, so
                        // comparing values before and after getLocationOnScreen detects movement.
                        // For example, (120, 400) followed by (120, 432) triggers updatePosition,
                        // while (120, 400) twice does not.
                        val location = popup.locationBuffer
                        if (popup.isAttachedToWindow) {
                            val previousX = location[0]
                            val previousY = location[1]
                            popup.anchorView.getLocationOnScreen(location)
                            if (previousX != location[0] || previousY != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // Returns Unit as soon as the scope is no longer active; this is the only
                    // normal exit from the loop.
                    if (!ScopeChecks.isActive(scope)) {
                        return unit
                    }
                    val callback = EmptyFrameCallback.INSTANCE
                    // The scope is written back before suspending so that label 1 can read it from
                    // receiver.
                    receiver = scope
                    label = 1
                    // When the context holds an element under ContextKeys.UNSUPPORTED_ELEMENT, no
                    // frame wait is attempted: FrameErrors.unsupported is called and the loop is
                    // left.
                    if (context.get(ContextKeys.UNSUPPORTED_ELEMENT) != null) {
                        FrameErrors.unsupported()
                        break
                    }
                    // If withFrame suspends, the body resumes at label 1, which repeats the
                    // position check there before re-entering this loop. If it returns directly,
                    // the same check runs inline below.
                    if (FrameClocks.of(context).withFrame(callback, this) == suspended) {
                        return suspended
                    }
                    val popup = argument as AnchoredPopupView
                    val location = popup.locationBuffer
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                null
            }

            // Wraps the action source in an ActionInput and runs the wrapped action with it.
            // Unlike most branches, the action's own return value (or COROUTINE_SUSPENDED) is
            // returned directly, and after a resume the delivered result is passed through as the
            // body's value.
            6 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val action = receiver as WrappedAction
                    val input = ActionInput(argument as ActionSource)
                    label = 1
                    action.invoke(input, this)
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    result
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Collects the model's query changes with FlowOps.collectEach, handling each change
            // through a collector built around the query input.
            7 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val queryChanges = (receiver as AutocompleteModel).queryChanges
                    val collector = com.stripe.android.paymentsheet.addresselement.a0(argument as QueryInput, null)
                    label = 1
                    if (FlowOps.collectEach(queryChanges, collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Looks up place predictions for the query string in the configured country and
            // publishes them to model.predictions. The loading flag is updated whether the lookup
            // succeeds or fails, but predictions are replaced only on success.
            8 -> {
                val model = receiver as AutocompleteModel
                val loading = model.loading
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Without a places provider the body ends at once, and neither loading nor
                        // predictions is touched.
                        val provider = model.placesProvider ?: return unit
                        val query = argument as String
                        val country = model.config.country
                        // A missing country is reported as a failure, and no lookup is made.
                        if (country == null) {
                            LogConsumerFunction.fail("Country cannot be empty")
                            return null
                        }
                        label = 1
                        // The call yields a Result-style value. Returned directly, it is used as
                        // is; after a suspension it arrives boxed in Outcome and is unwrapped at
                        // label 1.
                        fetched = provider.findPredictions(query, country, 4, this)
                        if (fetched == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        fetched = (result as Outcome).value
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // exceptionOrNull distinguishes success from failure without throwing; a failed
                // lookup is dropped after loading is updated.
                if (Outcome.exceptionOrNull(fetched) == null) {
                    val response = fetched as PredictionsResponse
                    loading.compareAndUpdate(null, false)
                    model.predictions.setValue(response.predictions)
                    return unit
                }
                loading.compareAndUpdate(null, false)
                unit
            }

            // Fetches full place details for the chosen suggestion and converts the Address into a
            // PaymentSheet.Address. It emits that address as an AddressResult on model.events, or
            // emits AddressResult(null) if the fetch failed. Loading is set before the fetch, and
            // the cleanup runs on both the normal and the exceptional exit of the try block.
            9 -> {
                val model = receiver as AutocompleteModel
                val events = model.events
                val provider = model.placesProvider
                val loading = model.loading
                val startLabel = label
                var locale: Locale? = null
                if (startLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                    loading.compareAndUpdate(null, true)
                    // Takes the first locale from the current locale list and falls back to
                    // Locale.getDefault() when that entry is null.
                    locale = Locales.current().list.get(0)
                    if (locale == null) {
                        locale = Locale.getDefault()
                    }
                } else if (startLabel !in 1..3) {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Loading state and provider are released once the lookup is over, not while suspended.
                try {
                    // A resume after either emit leaves only the cleanup below to do.
                    if (startLabel == 2 || startLabel == 3) {
                        ResultUtils.throwOnFailure(result)
                    } else if (startLabel == 1 || provider != null) {
                        val fetched: Any?
                        if (startLabel == 0) {
                            val placeId = (argument as PlaceSuggestion).placeId
                            label = 1
                            // Both values are set on this path: provider was checked in the
                            // condition above, and locale was resolved when startLabel was 0.
                            fetched = provider!!.fetchPlace(placeId, locale!!, this)
                            if (fetched == suspended) {
                                return suspended
                            }
                        } else {
                            ResultUtils.throwOnFailure(result)
                            fetched = (result as Outcome).value
                        }
                        if (Outcome.exceptionOrNull(fetched) == null) {
                            val address = fetched as Address
                            val event = AddressResult(
                                PaymentSheet.Address(
                                    address.city,
                                    address.country,
                                    address.line1,
                                    address.line2,
                                    address.postalCode,
                                    address.state
                                )
                            )
                            label = 2
                            if (events.emit(event, this) == suspended) {
                                return suspended
                            }
                        } else {
                            val event = AddressResult(null)
                            label = 3
                            if (events.emit(event, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (error: Throwable) {
                    loading.compareAndUpdate(null, false)
                    provider?.finish()
                    throw error
                }
                loading.compareAndUpdate(null, false)
                provider?.finish()
                unit
            }

            // Collects the confirmation model's results with FlowOps.collectEach and handles each
            // one with ActivityResultLambda variant 6, bound to the activity and the sheet state
            // holder.
            10 -> {
                val activity = receiver as BacsMandateConfirmationActivity
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        BacsMandateConfirmationActivity.i
                        val results = (activity.h.value as MandateConfirmationModel).results
                        val collector = ActivityResultLambda(activity, argument as SheetStateHolder, null, 6)
                        label = 1
                        if (FlowOps.collectEach(results, collector, this) == suspended) suspended else unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        unit
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Turns the source's state into an event flow with FlowOps.asEventFlow, then calls the
            // given function through CallbackLambda variant 0 for each value.
            11 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val flow = FlowOps.asEventFlow((receiver as ChangeSource).state)
                    val collector = CallbackLambda(0, argument as Function1<*, *>, null)
                    label = 1
                    if (FlowOps.collectEach(flow, collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Runs the pending block inside a BlockScope built from the block's owner and the
            // current scope's coroutine context, then calls onFinished. If the block throws, the
            // exception leaves this body before onFinished is reached.
            12 -> {
                val pending = argument as PendingBlock
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as JobScope
                        val blockScope = BlockScope(pending.owner as BlockOwner, scope.coroutineContext())
                        val block = pending.block as BaseSuspendLambda
                        label = 1
                        // The block is invoked as a two-argument function with the block scope and
                        // this continuation; if it suspends, its completion resumes this body at
                        // label 1.
                        if ((block as BinaryFunction).invoke(blockScope, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (pending.onFinished as FinishAction).invoke()
                unit
            }

            // Drains the item channel into the sink through SinkCollector variant 5, using
            // FlowSupport.collectInto.
            13 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val channel = receiver as ItemChannel
                    val collector = SinkCollector(argument as ItemSink, 5)
                    label = 1
                    if (FlowSupport.collectInto(channel, collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Forwards every event from the channel directly to the given collector.
            14 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val channel = receiver as EventChannel
                    val collector = argument as EventCollector
                    label = 1
                    if (FlowSupport.collectInto(channel, collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Collects the flow with EmitHandler variant 3, bound to the card input widget.
            15 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val flow = receiver as EventFlow
                    val handler = EmitHandler(argument as CardInputWidget, 3)
                    label = 1
                    if (flow.collect(handler, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Collects the flow with TextCollector variant 1, bound to the card number field.
            16 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val flow = receiver as EventFlow
                    val collector = TextCollector(argument as CardNumberEditText, 1)
                    label = 1
                    if (flow.collect(collector, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Loads a value with ValueLoader.load and stores it in the loader's state flow. The
            // state flow is kept in receiver across the suspension, so label 1 reads it from there
            // and takes the resumed result as the loaded value.
            17 -> {
                val state: MutableValueFlow
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val loader = argument as ValueLoader
                        state = loader.state
                        receiver = state
                        label = 1
                        loaded = ValueLoader.load(loader, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        state = receiver as MutableValueFlow
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state.setValue(loaded)
                unit
            }

            // Has the source send into the incoming send scope, which create stored as receiver.
            18 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as SendScope
                    val source = argument as SendingSource
                    label = 1
                    if (source.sendTo(scope, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Has the source emit into the incoming sink, which create stored as receiver.
            19 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val sink = receiver as ValueSink
                    val source = argument as SinkSource
                    label = 1
                    if (source.emitTo(sink, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Animates the controller back to an offset of zero, then marks it not visible and
            // runs the callback. For example, an offset of 240 gives animateBy(-240), the distance
            // from the current offset back to 0.
            20 -> {
                val controller = receiver as DismissController
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val animator = controller.animator
                        label = 1
                        val animated = animator.animateBy(0.0f - animator.offset, this)
                        if (animated == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs only after the animation step ends normally; if it throws, visibility is
                // not changed here and the callback is not run.
                val visible = controller.visibility.state as ValueState
                (visible as SnapshotStateValue).value = false
                (argument as Runnable).run()
                unit
            }

            // Handles each gesture in the input scope through Gestures.awaitEach, using
            // GestureHandler variant 1 bound to the target.
            21 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as InputScope
                    val target = argument as GestureTarget
                    val handler = GestureHandler(target, 1)
                    label = 1
                    if (Gestures.awaitEach(scope, handler, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Cancels and joins any previous blink job held in receiver, then sets alpha to 1. If
            // blinking is off, it waits for cancellation; otherwise it alternates alpha with 500
            // ms delays. Resume labels are: 1 after join, 2 inside awaitCancellation, 3 after a
            // delay that followed alpha 1, and 4 after a delay that followed alpha 0.
            22 -> {
                val blink = argument as CursorBlink
                val startLabel = label
                if (startLabel == 0) {
                    ResultUtils.throwOnFailure(result)
                    val job = receiver as JobRef?
                    if (job != null) {
                        label = 1
                        // Joining after cancel means the old job has finished before this body
                        // starts changing alpha.
                        job.cancel(null)
                        if (job.join(this) == suspended) {
                            return suspended
                        }
                    }
                } else if (startLabel == 1) {
                    ResultUtils.throwOnFailure(result)
                } else if (startLabel !in 2..4) {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Toggles the alpha between 1 and 0 every 500 ms; it is left at 0 when stopped.
                try {
                    when (startLabel) {
                        2 -> {
                            ResultUtils.throwOnFailure(result)
                            // awaitCancellation is not expected to complete normally, so a resume
                            // at label 2 that carries no failure is treated as unreachable.
                            throw UnreachableResumeException()
                        }

                        3 -> ResultUtils.throwOnFailure(result)
                        4 -> {
                            ResultUtils.throwOnFailure(result)
                            // A resume at label 4 means alpha was 0 for the last delay. It is set
                            // back to 1, followed by another 500 ms delay at label 3, and the loop
                            // then sets 0 again, so the sequence 0, 1, 0 continues.
                            blink.alpha.set(1.0f)
                        }

                        else -> {
                            blink.alpha.set(1.0f)
                            if (!blink.shouldBlink) {
                                label = 2
                                Delays.awaitCancellation(this)
                                return suspended
                            }
                        }
                    }
                    // After a resume at label 3, the 500 ms with alpha at 1 has already passed, so
                    // the loop is entered directly.
                    if (startLabel != 3) {
                        label = 3
                        if (Delays.delay(500L, this) == suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        blink.alpha.set(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) == suspended) {
                            return suspended
                        }
                        blink.alpha.set(1.0f)
                        label = 3
                        if (Delays.delay(500L, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (error: Throwable) {
                    // The loop has no normal exit, so every exit from the try block is by
                    // exception, usually cancellation. Alpha is set to 0 before the exception is
                    // rethrown.
                    blink.alpha.set(0.0f)
                    throw error
                }
            }

            // Returns Unit early when the event scope is already handled or when
            // sheet.r.g.invoke() does not return a TargetState. Otherwise it clears receiver and
            // waits 50 ms before calling into the sheet.
            23 -> {
                val sheet = argument as com.stripe.android.customersheet.e
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as SheetEventScope
                        if (scope.isHandled || sheet.r.g.invoke() !is TargetState) {
                            return unit
                        }
                        // receiver is cleared before the delay because the scope is not read again
                        // after this point.
                        receiver = null
                        label = 1
                        if (Delays.delay(50L, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                sheet.B(true)
                throw NullPointerException()
            }

            // Same shape as variant 10, but reads the CVC recollection model's results and handles
            // them with ActivityResultLambda variant 17.
            24 -> {
                val activity = receiver as CvcRecollectionActivity
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        CvcRecollectionActivity.i
                        val results = (activity.h.value as CvcRecollectionModel).results
                        val collector = ActivityResultLambda(activity, argument as SheetStateHolder, null, 17)
                        label = 1
                        if (FlowOps.collectEach(results, collector, this) == suspended) suspended else unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        unit
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Collects the holder's state with EmitHandler variant 5 into the snapshot list. As in
            // variant 2, the collect result is ignored, so this step always reports a suspension.
            25 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val state = (receiver as StateHolder).state
                    val handler = EmitHandler(argument as SnapshotStateList<*>, 5)
                    label = 1
                    state.collect(handler, this)
                    suspended
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Confirms using the value of start.args.copy(start.replacement) rather than
            // start.args itself.
            26 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val runner = receiver as ConfirmationRunner
                    val start = argument as StartConfirmation
                    val args = start.args.copy(start.replacement)
                    label = 1
                    if (ConfirmationRunner.confirm(runner, args, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Starts confirmation only when the runner's current state is not a ConfirmingState. A
            // request made during a confirmation returns Unit without doing anything.
            27 -> {
                val runner = receiver as ConfirmationRunner
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if ((runner.state.value as ConfirmationState) !is ConfirmingState) {
                            val args = argument as ConfirmationHandler.Args
                            label = 1
                            if (ConfirmationRunner.confirm(runner, args, this) == suspended) suspended else unit
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        unit
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Processes the incoming payment method with the processor obtained from the provider.
            // The result is returned wrapped in Outcome, and its success or failure is not
            // inspected here.
            28 -> {
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val paymentMethod = receiver as PaymentMethod
                        val processor = (argument as HandlerProvider).provider.get() as PaymentMethodProcessor
                        // receiver is cleared once the payment method has been read, so the
                        // instance does not hold it during the suspension.
                        receiver = null
                        label = 1
                        fetched = processor.process(paymentMethod, this)
                        if (fetched == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        fetched = (result as Outcome).value
                    }

                    else -> {
                        LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both paths end with the unwrapped value, so wrapping it in Outcome here gives
                // the caller the same form whether or not processing suspended.
                Outcome(fetched)
            }

            else -> when (label) {
                // Branch for variant 29 and any other value without its own case. It dispatches
                // the action through the dispatcher, which must be a DefaultActionDispatcher or
                // the cast fails.
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = receiver as ActionDispatcher
                    val action = argument as DispatchAction
                    label = 1
                    if ((dispatcher as DefaultActionDispatcher).dispatch(action, this) == suspended) suspended else unit
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    unit
                }

                else -> {
                    LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
