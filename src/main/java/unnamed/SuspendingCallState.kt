/*
 * Keeps the locals and resume label of a suspended SuspendingCalls.await call between suspensions.
 * invokeSuspend stores the resumed result, sets the label's sign bit and re-enters await with this
 * object, so await continues from the stored label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.jvm.internal.ContinuationImpl as bb1
import kotlin.jvm.functions.Function2 as w33
import java.util.concurrent.locks.Lock as LockHandle

class SuspendingCallState(completion: Continuation<Any?>?) : bb1(completion) {
    var sheet: w33? = null
    var lock: LockHandle? = null
    var progress: Ref.LongRef? = null
    var pending: PendingEntry? = null
    var target: TargetValue? = null
    var offset = 0f
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return SuspendingCalls.await(null, 0L, null, this)
    }
}
