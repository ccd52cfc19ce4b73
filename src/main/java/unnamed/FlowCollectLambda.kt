/*
 * Coroutine body for one run of a flow collection. On its first step it passes flowProvider to d.l
 * to get a flow, then collects it with a ScopedValueCollector. That collector shares three things:
 * a last-value reference that starts empty, the coroutine scope and collectAction. invoke makes a
 * fresh copy through create, which stores the scope, and then runs that copy from the start. label
 * holds the state: 0 means not yet started and 1 means it was resumed after collect suspended; any
 * other value is reported as an illegal resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.ResultUtils
import unnamed.Failures as StateChecks





/**
 * Suspend lambda that collects the flow built from [flowProvider] and hands the values to [collectAction].
 */
class FlowCollectLambda(
    @JvmField val flowProvider: NoArgFunction,
    @JvmField val collectAction: TwoArgFunction,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    /**
     * Is 0 until collection starts and is set to 1 just before collect, so a resume goes to the
     * finishing branch.
     */
    @JvmField
    var label: Int = 0
    @JvmField
    var scope: Any? = null

    /**
     * Copies both functions and stores the incoming value as the scope, which invokeSuspend later
     * casts to CoroutineScopeHandle.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val lambda = FlowCollectLambda(flowProvider, collectAction, continuation)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScopeHandle and p2 a Continuation; any other type makes the cast
        // throw ClassCastException.
        return (create(p1 as CoroutineScopeHandle, p2 as Continuation<*>) as FlowCollectLambda).invokeSuspend(UnitHolder.VALUE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        // A non-zero label means this is a resume rather than the first call.
        if (state != 0) {
            if (state != 1) {
                StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After a resume, a failed result is rethrown here; otherwise collection is done and
            // the method returns Unit.
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val currentScope = scope as CoroutineScopeHandle
            // Starts holding null and is shared with the collector, so values that the collector
            // stores there last across emissions.
            val lastValue = Ref.ObjectRef<Any?>()
            val flow = androidx.compose.runtime.d.l(flowProvider)
            val collector = ScopedValueCollector(lastValue, currentScope, collectAction)
            // Must come before collect: if collect suspends, the later resume has to see state 1,
            // not start a second collection.
            label = 1
            val outcome = flow.collect(collector, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            // A suspended collect passes the marker up to the caller; any other outcome means
            // collection finished at once and ends in Unit.
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitHolder.VALUE
    }
}
