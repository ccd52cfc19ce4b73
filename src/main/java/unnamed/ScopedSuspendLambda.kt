/*
 * Two-argument coroutine body that runs one of two tasks from owner.tasks. Kind 0 starts
 * primaryTask and any other kind executes secondaryTask, each with this object as the
 * continuation. invoke casts its arguments, makes a fresh copy through create and runs that copy
 * from the start. In invokeSuspend, label 0 means the first run, which sets label to 1 before
 * calling the task so that a later resume goes to the finishing branch. Label 1 rethrows a failed
 * result or else returns Unit, and any other label is reported as an illegal resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import unnamed.ResultUtils
import unnamed.Failures as StateChecks





/**
 * Suspend lambda that runs one of the owner's two tasks, chosen by [kind].
 */
class ScopedSuspendLambda(
    @JvmField val owner: ScopedTaskOwner,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    @JvmField
    var label: Int = 0

    /**
     * Maps kind 0 to 0 and every other kind to 1, so copies only ever have kind 0 or 1; the scope
     * value is not kept.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        when (kind) {
            0 -> ScopedSuspendLambda(owner, continuation, 0)
            else -> ScopedSuspendLambda(owner, continuation, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle
        val continuation = p2 as Continuation<*>
        // Both branches are identical; the kind only matters inside invokeSuspend.
        return when (kind) {
            0 -> (create(scope, continuation) as ScopedSuspendLambda).invokeSuspend(UnitHolder.VALUE)
            else -> (create(scope, continuation) as ScopedSuspendLambda).invokeSuspend(UnitHolder.VALUE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val state = label
                var outcome: Any? = UnitHolder.VALUE
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tasks = owner.tasks
                    label = 1
                    val taskResult = tasks.primaryTask.start(this)
                    val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                    // Worked case: if start returns anything other than COROUTINE_SUSPENDED, the
                    // inner expression yields Unit, which is not the marker, so Unit is returned.
                    // If start returns the marker, outcome becomes the marker and the caller
                    // suspends.
                    if ((if (taskResult !== suspended) outcome else taskResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val state = label
                var outcome: Any? = UnitHolder.VALUE
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tasks = owner.tasks
                    label = 1
                    // Same flow as kind 0, except that secondaryTask.execute is called instead of
                    // primaryTask.start.
                    val taskResult = tasks.secondaryTask.execute(this)
                    val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                    if ((if (taskResult !== suspended) outcome else taskResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
