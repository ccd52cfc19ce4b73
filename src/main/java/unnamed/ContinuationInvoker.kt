/*
 * Runs a two-argument block once as a continuation driven by a three-step label. On the first
 * resume it rethrows any failure, moves the label to 1 and calls the block with the owner and
 * itself. If the block suspends, the next resume returns that result or rethrows it and moves the
 * label to 2. Any later resume reaches ErrorHelper.throwIllegalState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl as BaseContinuation
import unnamed.ResultUtils





class ContinuationInvoker(
    @JvmField val block: TwoArgFunction,
    continuation: Continuation<Any?>,
    @JvmField val owner: Continuation<Any?>,
) : BaseContinuation(continuation) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                this.label = 2
                return result.getOrThrow()
            }
            ErrorHelper.throwIllegalState("This coroutine had already completed")
            return null
        }
        this.label = 1
        result.getOrThrow()
        return block.invoke(
            owner,
            this,
        )
    }
}
