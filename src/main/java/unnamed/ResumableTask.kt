/*
 * Runs one of many suspend bodies from a single continuation class: the constructor fixes kind,
 * capturedValue holds the object the body works on, and label records where the body stopped.
 * invoke builds a fresh task through create and starts it with invokeSuspend(Unit). Each
 * suspending call stores the next label first, so when the task is resumed, invokeSuspend reenters
 * the same kind at that label, checks the result for failure and goes on. A label that a body does
 * not expect is reported as resume before invoke and answered with null.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.stripe.android.common.nfcscan.NfcScanningActivity
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity
import androidx.appcompat.app.AppCompatActivity as PaymentLauncherConfirmationActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.compose.runtime.FloatState
import unnamed.ChannelHolder.Collector as ShoppingCallback


import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.ResultUtils
import unnamed.BaseSuspendLambda



/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which body runs.
 */
public final class ResumableTask : BaseSuspendLambda, BinaryFunction {
    /**
     * Fixed at construction. When create copies the task, kinds 0 to 19 keep their number and any
     * other value becomes 20, which runs the final else body.
     */
    val kind: Int
    /**
     * The object the body works on, such as a holder, activity, scope or function; kind 3 fills it
     * from the invoke argument, and every body casts it back to the type it expects.
     */
    var capturedValue: Any? = null
    /**
     * Resume point of the state machine: 0 means not started, and each body sets the next value
     * just before a call that may suspend.
     */
    var label = 0

    /**
     * Used for kind 18, where the captured function itself is the work to run; the base gets arity
     * 2.
     */
    constructor(function: Function1<*, *>, completion: Continuation<*>) : super(2, completion) {
        kind = 18
        capturedValue = function
    }

    /**
     * Kind 3 starts with no captured value; create stores the value passed to invoke, the scope,
     * into capturedValue.
     */
    constructor(arity: Int, completion: Continuation<*>) : super(arity, completion) {
        kind = 3
    }

    // For kind 0 the label field carries the captured index.
    constructor(holder: ItemHolder, index: Int, completion: Continuation<*>) : super(2, completion) {
        kind = 0
        capturedValue = holder
        label = index
    }

    constructor(kind: Int, value: Any?, completion: Continuation<*>) : super(2, completion) {
        this.kind = kind
        capturedValue = value
    }

    /**
     * Turns a Result into the raw form the other overload reads: the value itself on success, or
     * ResultUtils.failure around the exception, which each body then passes to
     * ResultUtils.throwOnFailure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { ResultUtils.failure(it) }))

    @JvmName("invokeSuspendRaw")
    public fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // There is no suspension point here, so label is never advanced; e.g. a task built
                // with index 5 calls selectIndex(5) once and returns Unit.
                ResultUtils.throwOnFailure(result)
                (capturedValue as ItemHolder).selectIndex(label)
                return unit
            }
            1 -> {
                // Kind 1 loops over two waits on holder: a frame from the context's frame clock
                // while invalidationTarget is set, and frameSignal.await while a signal is set.
                // Label 1 marks a pending signal wait and label 2 a pending frame wait.
                val holder = capturedValue as FrameLoopHost
                run {
                    // A resume at label 1 leaves the run block at once, so control goes straight
                    // to the loop. A resume at label 2 first invalidates the target for the frame
                    // just received, then waits on the signal the way a fresh start does.
                    if (label != 0) {
                        if (label == 1) {
                            ResultUtils.throwOnFailure(result)
                            return@run
                        }
                        if (label != 2) {
                            BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        val target = holder.invalidationTarget
                        if (target != null) {
                            (target as InvalidationHandle).invalidate()
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    val signal = holder.frameSignal
                    if (signal != null) {
                        label = 1
                        if (signal.await(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between awaiting a frame and awaiting the next signal until something suspends.
                while (true) {
                    // Each pass reads invalidationTarget and frameSignal again, so setting or
                    // clearing them on the holder changes what the next pass waits for.
                    if (holder.invalidationTarget != null) {
                        val callback = IndexedCallback(15)
                        label = 2
                        // If the frame clock answers without suspending, the target is invalidated
                        // here instead of on a later resume at label 2.
                        if (FrameClocks.clockOf(context).awaitFrame(CallbackWrapper(callback, 1), this) === suspended) {
                            break
                        }
                        val target = holder.invalidationTarget
                        if (target != null) {
                            (target as InvalidationHandle).invalidate()
                        }
                    }
                    val signal = holder.frameSignal
                    if (signal != null) {
                        label = 1
                        if (signal.await(this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through break, so this body never returns Unit.
                return suspended
            }
            2 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val holder = capturedValue as ConfigCollector.Holder
                    val source = holder.source
                    val collector = ConfigCollector(holder)
                    // Kinds 2, 5, 10 and 20 hand this task to a collect call and report
                    // COROUTINE_SUSPENDED without checking what collect returned. A later resume
                    // at label 1 goes through StringUtils.toThrowable and is thrown, so these
                    // bodies never return Unit.
                    label = 1
                    source.collect(collector, this)
                } else if (label == 1) {
                    throw StringUtils.toThrowable(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return suspended
            }
            3 -> {
                val scope: TaskScope
                // A fresh start and a resume at label 1 both end with the scope taken from
                // capturedValue; any other label is rejected before the cast.
                if (label != 0) {
                    if (label != 1) {
                        BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = capturedValue as TaskScope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = capturedValue as TaskScope
                }
                // Keeps awaiting frames while the scope is active.
                while (JobStates.isActive(scope.coroutineContext)) {
                    val callback = IndexedCallback(15)
                    // Rewritten on each pass so the scope is still in place when the frame wait
                    // resumes this task at label 1.
                    capturedValue = scope
                    label = 1
                    if (FrameClocks.clockOf(context).awaitFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                // Reached once the scope's job is no longer active, or at once if it was already
                // inactive at the start.
                return unit
            }
            4 -> {
                val activity = capturedValue as NfcScanningActivity
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    NfcScanningActivity.j
                    // Collects the flow reached through activity.i with a collector built from the
                    // activity. Unit is returned once collect completes, either directly or on a
                    // resume at label 1.
                    val flow = (activity.i.value as com.stripe.android.common.nfcscan.i).n
                    val collector = com.stripe.android.common.nfcscan.b(activity, null)
                    label = 1
                    if (FlowCollection.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            5 -> {
                val activity = capturedValue as PaymentLauncherConfirmationActivity
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val state = FlowCollection.paymentResults(activity)
                    val collector = ErrorFactory(activity, 24)
                    label = 1
                    state.collect(collector, this)
                } else if (label == 1) {
                    throw StringUtils.toThrowable(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return suspended
            }
            6 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    // Kinds 6 and 8 emit a single Unit into the v field of the captured object and
                    // return Unit once the emit completes.
                    val events = (capturedValue as com.stripe.android.paymentsheet.r).v
                    label = 1
                    if (events.emit(unit, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            7 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val target = capturedValue as ScrollHolder
                    label = 1
                    // Passes the negated height of scrollState to scrollTo; e.g. a height of 120
                    // gives -120.
                    if (ScrollHolderHelper.scrollTo(target, 0 - target.scrollState.height(), this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            8 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val events = (capturedValue as com.stripe.android.paymentsheet.q1).v
                    label = 1
                    if (events.emit(unit, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            9 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    if (DelayHelper.delay(250L, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Runs after the delay of 250 completes, whether it returned at once or resumed
                // this task at label 1, and then sets the animated value to 0f.
                val state = capturedValue as AnimatedFloat
                SpecDefaults.spec
                state.set(0f)
                return unit
            }
            10 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val sheet = capturedValue as EmbeddedSheetHolder
                    val events = sheet.owner.events
                    val activity: EmbeddedSheetActivity = sheet.activity
                    val callback = EmbeddedSheetCallback(activity, 2)
                    label = 1
                    SharedEventFlow.collectWith(events, callback, this)
                } else if (label == 1) {
                    throw StringUtils.toThrowable(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return suspended
            }
            11 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    if (DelayHelper.delay(400L, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Same shape as kind 9, with a delay of 400: the flag is set to true only after
                // the delay completes.
                val flag = capturedValue as MutableFlag
                ListDefaults.items
                flag.value = true
                return unit
            }
            12 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val holder = capturedValue as ParamsHolder
                    label = 1
                    // The update runs with this task as its continuation, and the body ends with
                    // Unit on either path.
                    if (ParamsHolder.update(holder, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            13 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val container = capturedValue as CommandHandlerContainer
                    label = 1
                    // Returns whatever handleCommands returns, COROUTINE_SUSPENDED included. When
                    // it suspends, the resume at label 1 returns the resumed value itself, so this
                    // body yields the handler's result and not Unit.
                    return container.handleCommands(this)
                }
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return result
            }
            14 -> {
                val holder = capturedValue as PointerHolder
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val handler: PointerInputEventHandler = holder.pointerInputHandler
                    // Label 2 is stored here, while a resume at either label 1 or label 2 is
                    // accepted, and both end with Unit.
                    label = 2
                    // The handler's invoke is a suspend member extension, so it is started on this continuation.
                    val call: suspend () -> Unit = { with(handler) { holder.invoke() } }
                    @Suppress("UNCHECKED_CAST")
                    val completion = this as Continuation<Unit>
                    if (call.startCoroutineUninterceptedOrReturn(completion) === suspended) {
                        return suspended
                    }
                } else if (label == 1 || label == 2) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            15 -> {
                val activity = capturedValue as TapToAddActivity
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val navigator = activity.tapToAddNavigator
                    val flow = navigator.navigationEvents
                    label = 1
                    // Collects the navigator's navigation events with a SuspendBlock of kind 24
                    // bound to the activity, and returns Unit when collection ends.
                    if (FlowCollection.collect(flow, SuspendBlock(24, activity, null), this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            16 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // The captured action is invoked only after this delay of 2500 completes,
                    // either directly or through a resume at label 1.
                    if (DelayHelper.delay(2500L, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                (capturedValue as InvokableAction).invoke()
                return unit
            }
            17 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val state = capturedValue as FloatState
                    label = 1
                    // The SuspendBlock of kind 1 wraps the FloatState and runs through
                    // StringResources.runInScope with this task as continuation; its value is
                    // discarded and Unit is returned.
                    val value = StringResources.runInScope(SuspendBlock(1, state, null), this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            18 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    // The captured function gets this task as its only argument, that is, as its
                    // continuation, so if it suspends, its completion resumes this body at label
                    // 1.
                    label = 1
                    @Suppress("UNCHECKED_CAST")
                    if ((capturedValue as Function1<Any?, Any?>).invoke(this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            19 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val holder = capturedValue as ChannelHolder
                    label = 1
                    // A new ShoppingCallbackHolder is made for each run and given to the collector
                    // together with the holder. The body reports suspended after collect without
                    // reading its return, and a resume at label 1 ends with Unit.
                    val callbackHolder = ShoppingCallbackHolder()
                    holder.store.updates.collect(ShoppingCallback(callbackHolder, holder), this)
                    return suspended
                }
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
            else -> {
                // Any kind not matched above runs this body; it collects the flow reached through
                // form.x with an ErrorFactory of kind 27.
                val form = capturedValue as com.stripe.android.paymentsheet.paymentdatacollection.ach.f
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val flow = form.x.h().c.j
                    val collector = ErrorFactory(form, 27)
                    label = 1
                    flow.collect(collector, this)
                } else if (label == 1) {
                    throw StringUtils.toThrowable(result)
                } else {
                    BufferErrors.failWithMessage("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return suspended
            }
        }
    }

    /**
     * Copies this task for a new run with label back at 0, except kind 0, where label keeps the
     * index. Only kind 3 uses value, storing it as the scope; the other kinds reuse capturedValue.
     * Branches are checked in order, so 0, 3 and 18 are matched before the 1..19 range, and any
     * other kind becomes 20.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ResumableTask(capturedValue as ItemHolder, label, completion)
            3 -> {
                val task = ResumableTask(2, completion)
                task.capturedValue = value
                task
            }
            18 -> ResumableTask(capturedValue as Function1<*, *>, completion)
            in 1..19 -> ResumableTask(kind, capturedValue, completion)
            else -> ResumableTask(20, capturedValue, completion)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // completion must be a Continuation, or the cast throws ClassCastException.
        val task = create(value, completion as Continuation<*>) as ResumableTask
        // Branches are checked in order, so 5 and 10 reach the suspended branch before 3..19. For
        // example, kind 7 returns Unit or COROUTINE_SUSPENDED straight from invokeSuspend, while
        // kind 0 always returns Unit after its body runs.
        return when (kind) {
            0 -> {
                task.invokeSuspend(UnitValue)
                UnitValue
            }
            // These bodies only ever suspend or throw.
            1, 2, 5, 10 -> {
                task.invokeSuspend(UnitValue)
                COROUTINE_SUSPENDED
            }
            in 3..19 -> task.invokeSuspend(UnitValue)
            else -> {
                task.invokeSuspend(UnitValue)
                COROUTINE_SUSPENDED
            }
        }
    }
}
