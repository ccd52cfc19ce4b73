/*
 * Runs one of three collectors for a ConfirmationRepository, chosen by kind. Kind 0 collects
 * stateFlow into a ConfirmationRepositoryCollector, and kind 1 collects actionFlow into a
 * ConfirmationRepositoryAction with mode 0. Other kinds collect the updates of valueSource into a
 * ConfirmationRepositoryAction with mode 1. invoke starts a fresh copy made by create, and label
 * moves from 0 to 1 as collection begins, so a resume at label 1 means the collection ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import unnamed.ResultUtils
import unnamed.BaseSuspendLambda






class StateSuspendLambda(
    @JvmField val owner: ConfirmationRepository,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    /**
     * 0 before collect is called and 1 after it; any other value is rejected as an illegal resume.
     */
    @JvmField var label: Int = 0

    /**
     * The value argument is ignored; only owner and kind carry over, so each copy starts at label
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (kind) {
            0 -> StateSuspendLambda(owner, completion as Continuation<Any?>, 0)
            1 -> StateSuspendLambda(owner, completion as Continuation<Any?>, 1)
            else -> StateSuspendLambda(owner, completion as Continuation<Any?>, 2)
        }

    // The collectors never complete normally, so the caller always sees a suspension.
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (create(scope, completion as Continuation<*>) as StateSuspendLambda).invokeSuspend(UnitValue)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository: ConfirmationRepository = this.owner
                        val flow = repository.stateFlow
                        val collector = ConfirmationRepositoryCollector(repository)
                        this.label = 1
                        val collected = flow.collect(collector, this)
                        // Kind 0 returns the marker only when collect really suspends; otherwise
                        // it goes on to Unreachable.raise.
                        if (collected === SuspendMarker.COROUTINE_SUSPENDED) {
                            return collected
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after collect returns, or after a resume at label 1 without a failure.
                Unreachable.raise()
                return null
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository: ConfirmationRepository = this.owner
                        val flow = repository.actionFlow
                        val collector = ConfirmationRepositoryAction(repository, 0)
                        this.label = 1
                        flow.collect(collector, this)
                        // Kinds 1 and 2 return the suspension marker whatever collect returned.
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    // Any resume at label 1 becomes a thrown error built from the result, whether
                    // it holds a success or a failure.
                    1 -> throw ErrorFactory.fromResult(result)
                    else -> {
                        LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository: ConfirmationRepository = this.owner
                        // valueSource is cast to ValueProvider, so a source of another type throws
                        // ClassCastException.
                        val flow = (repository.valueSource as ValueProvider).updates
                        val collector = ConfirmationRepositoryAction(repository, 1)
                        this.label = 1
                        flow.collect(collector, this)
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    1 -> throw ErrorFactory.fromResult(result)
                    else -> {
                        LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
