/*
 * Continuation object holding the saved state of SuspendLookup.lookup: the source, spec, callback
 * and result reference carried across suspensions. On resume it stores the outcome, flags label
 * and calls lookup again with null and zero arguments, so lookup has to take everything it needs
 * from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContinuationBase

/**
 * Continuation holding the spilled state of [SuspendLookup.lookup].
 */
class SuspendLookupContinuation(continuation: Continuation<Any?>?) : ContinuationBase(continuation) {
    @JvmField
    var source: LookupSource? = null
    @JvmField
    var spec: LookupSpec? = null
    @JvmField
    var callback: Function1<*, *>? = null
    @JvmField
    var resultRef: Ref.ObjectRef<*>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.fold({ it }, { ResultUtils.failure(it) })
        // Only the sign bit is added; the low bits still select the state at which lookup resumes.
        label = label or Int.MIN_VALUE
        return SuspendLookup.lookup(null, null, 0L, null, this)
    }
}
