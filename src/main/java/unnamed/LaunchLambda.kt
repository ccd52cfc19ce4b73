/*
 * Implements a two-argument suspend lambda as a hand-written state machine. invoke builds a fresh
 * copy through create and runs invokeSuspend on it. The label field records how far that copy got,
 * so a later resume lands in the right branch. The case index chosen at construction decides
 * whether the body collects the play-state manager's flow or runs a task in its coroutine context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendState

import io.reactivex.rxjava3.exceptions.Exceptions as ErrorUtils
import unnamed.ResultUtils




/**
 * Coroutine body over a [PlayStateManager]. Case 0 collects the manager's flow with a
 * [CollectorAdapter] and never completes; any other case runs a [StateManagerTask] in the
 * manager's coroutine context.
 */
class LaunchLambda(
    @JvmField val plStateManager: PlayStateManager,
    continuation: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambdaBase(2, continuation), TwoArgLambda {

    /**
     * 0 means not started and 1 means waiting on the suspending call. Any other value reaching
     * invokeSuspend is an illegal resume.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored, and any case index other than 0 becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0 -> LaunchLambda(plStateManager, completion, 0)
            else -> LaunchLambda(plStateManager, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseIndex = caseIndex
        val continuation = completion as Continuation<*>
        return when (caseIndex) {
            0 -> {
                (create(scope, continuation) as LaunchLambda).invokeSuspend(UnitHolder.instance)
                // Case 0 reports suspended whatever invokeSuspend returned.
                SuspendState.COROUTINE_SUSPENDED
            }

            else -> (create(scope, continuation) as LaunchLambda).invokeSuspend(UnitHolder.instance)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val label = label
                val outcome: SuspendState?
                if (label != 0) {
                    if (label == 1) {
                        // A resume of the collecting body always ends by throwing what
                        // MiscUtils.resumeFailure builds from the result.
                        throw MiscUtils.resumeFailure(result)
                    }
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val manager = plStateManager
                    val flowHolder = manager.flowHolder
                    val collector = CollectorAdapter(manager, 28)
                    // The label is set before collect starts, so a resume after suspension takes
                    // the label-1 branch.
                    this.label = 1
                    (flowHolder.flow as CollectableFlow).collect(collector, this)
                    outcome = SuspendState.COROUTINE_SUSPENDED
                }
                return outcome
            }

            else -> {
                val label = label
                var outcome: Any? = UnitHolder.instance
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    val manager = plStateManager
                    val value = CoroutineUtils.withContext(
                        manager.coroutineConfig.context,
                        StateManagerTask(manager, null),
                        this,
                    )
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    // The suspended marker from withContext is passed up. Any other value means
                    // the task finished at once, and UnitHolder.instance is returned.
                    if (value === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
