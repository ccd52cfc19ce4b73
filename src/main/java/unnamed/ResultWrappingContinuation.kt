/*
 * Continuation object for ResultProducer.produce. On resume it records the outcome, flags label
 * and calls produce again with all-null arguments, so produce has to read its saved state from
 * this object. A result that is not suspended comes back wrapped in a success Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.Result as ResultBox
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContinuationBase

/**
 * Continuation for [ResultProducer.produce] that boxes a finished result.
 */
class ResultWrappingContinuation(continuation: Continuation<Any?>?) : ContinuationBase(continuation) {
    @JvmField
    var resultRef: Ref.ObjectRef<*>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: ResultBox<Any?>): Any? {
        // A success value is stored as it is, while a failure is stored as ResultUtils.failure of
        // its exception.
        this.result = result.fold({ it }, { ResultUtils.failure(it) })
        // Sets only the sign bit and keeps the low bits, which hold the state number that produce
        // resumes at.
        label = label or Int.MIN_VALUE
        val outcome = ResultProducer.produce(null, null, null, null, this)
        if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
            return outcome
        }
        // Even a failure that produce returns as a value gets wrapped in success here; only a
        // thrown exception escapes.
        return ResultBox.success(outcome)
    }
}
