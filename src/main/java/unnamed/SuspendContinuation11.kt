/*
 * Keeps the locals and resume point of a suspended animate call in fields so the call can continue
 * where it stopped.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContinuationBase

/**
 * Continuation of the suspending [FloatAnimator.animate] call.
 */
class SuspendContinuation11(
    @JvmField val owner: FloatAnimator,
    completion: ContinuationBase?
) : ContinuationBase(completion) {
    @JvmField
    var state: AnimationTarget? = null

    @JvmField
    var progress: Ref.FloatRef? = null

    @JvmField
    var startOffset: Float = 0.0f

    @JvmField
    var result: Any? = null

    @JvmField
    var index: Int = 0

    /**
     * Stores the outcome, passing a failure through ResultUtils.failure, sets the sign bit of
     * index, and calls animate again with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.fold({ it }, { ResultUtils.failure(it) })
        this.index = index or Int.MIN_VALUE
        return FloatAnimator.animate(owner, null, null, 0f, 0f, this)
    }
}
