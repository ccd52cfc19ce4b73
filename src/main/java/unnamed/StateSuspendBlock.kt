/*
 * Packs three suspend blocks into one class, chosen by kind according to the constructor used.
 * Each constructor stores its inputs in the shared first, second, step and target slots, and
 * create reads them back to make a fresh copy. Kind 0 calls onFinish after both success and
 * failure and rethrows the failure afterwards. Kind 1 never suspends. Kind 2 resumes any waiting
 * continuation while holding the lock and releases the lock in a finally block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Result
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState

import kotlin.Lazy as LazyValue
import unnamed.ResultChecks

/**
 * Suspend block with three variants selected by [kind]: running an action between
 * start and finish hooks, applying an index once a phase has settled, and publishing
 * the current value of a [SeekableState] under its lock.
 */
class StateSuspendBlock : SuspendLambda, TwoArgFunction {
    /**
     * 0 selects hooks around an action, 1 the conditional index, and any other value the
     * lock-and-publish path.
     */
    val kind: Int
    val target: Any?
    var first: Any? = null
    var second: Any? = null
    /**
     * Resume point for kinds 0 and 2; for kind 1 it carries the index to apply instead.
     */
    var step: Int = 0

    constructor(
        enabled: MutableFlag,
        holder: ValueHolder,
        index: Int,
        phase: MutableFlag,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 1
        first = enabled
        second = holder
        // Storing the index in step is harmless because kind 1 never suspends and so needs no
        // resume point.
        step = index
        target = phase
    }

    constructor(
        hooks: CallHooks,
        action: TransactionStateNormalization,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 0
        second = hooks
        target = action
    }

    constructor(holder: StateHolder, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 2
        target = holder
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> StateSuspendBlock(second as CallHooks, target as TransactionStateNormalization, completion)
            1 -> StateSuspendBlock(first as MutableFlag, second as ValueHolder, step, target as MutableFlag, completion)
            else -> StateSuspendBlock(target as StateHolder, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, continuation) as StateSuspendBlock).invokeSuspend(UnitValue)
            // Kind 1 returns Unit whatever invokeSuspend returns.
            1 -> {
                val block = create(scope, continuation) as StateSuspendBlock
                val unit = UnitValue
                block.invokeSuspend(unit)
                unit
            }
            else -> (create(scope, continuation) as StateSuspendBlock).invokeSuspend(UnitValue)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue
        when (kind) {
            0 -> {
                val hooks = second as CallHooks
                val step = this.step
                var failure: Throwable? = null
                var completed = false
                // Step 0 is a fresh start, 1 a resume after onStart, 2 after the action, 3 after
                // onFinish on success, and 4 after onFinish on failure.
                when (step) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val onStart = hooks.onStart
                            if (onStart != null) {
                                this.step = 1
                                // step is set to 1 before the call, so a suspended onStart resumes
                                // in case 1 and then runs the action.
                                if (onStart.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            // A failing onStart skips the action but still reaches onFinish.
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                        // Marks that the action finished after suspending, so it is not run again.
                        completed = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    4 -> {
                        val pending = first as Throwable
                        ResultChecks.throwOnFailure(result)
                        // After onFinish the saved failure is rethrown; a failure from onFinish
                        // itself is thrown first by throwOnFailure.
                        throw pending
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Run the action unless an earlier step already failed or it has completed
                if (failure == null && !completed) {
                    try {
                        val action = target as TransactionStateNormalization
                        this.step = 2
                        if (action.execute(hooks, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The failure is saved in first before onFinish so that it survives a suspension
                // and is rethrown in case 4; with no onFinish it is thrown straight away.
                if (failure != null) {
                    val onFinish = hooks.onFinish
                    if (onFinish != null) {
                        first = failure
                        this.step = 4
                        if (onFinish.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                val onFinish = hooks.onFinish
                if (onFinish != null) {
                    this.step = 3
                    if (onFinish.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                val phase = target as MutableFlag
                // Example: when phase holds an ActionSink2 and the enabled flag is true,
                // applyIndex runs with step; if either check fails, nothing happens.
                if (phase.value is ActionSink2 && (first as MutableFlag).value as Boolean) {
                    CommonUtils.applyIndex(second as ValueHolder, step)
                }
                return unit
            }

            else -> {
                var holder = target as StateHolder
                val lock: SuspendLock
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = second as StateHolder
                    lock = first as SuspendLock
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = holder as SeekableState
                    ((StateObservers.writer as LazyValue).value as PropertyWriter)
                        .write(state, StateObservers.property, state.observedValue)
                    lock = state.lock
                    // Lock and holder are saved in first and second so that the step-1 resume can
                    // pick them up after a suspended lock call.
                    first = lock
                    second = holder
                    step = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                // The continuation is cleared after being resumed, so a waiter receives the value
                // once; unlocking in finally releases the lock even if resumeWith throws.
                try {
                    val state = holder as SeekableState
                    state.lastValue = (state.currentValue as SnapshotValue).value
                    val continuation = state.pendingContinuation
                    continuation?.resumeWith(Result.success((state.currentValue as SnapshotValue).value))
                    state.pendingContinuation = null
                } finally {
                    lock.unlock(null)
                }
                return unit
            }
        }
    }
}
