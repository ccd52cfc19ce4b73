/*
 * A coroutine body that reads the data source from its holder and runs a task block over it
 * through ScopeRunner. It either returns that result or suspends until the result arrives. invoke
 * makes a fresh copy through create and starts it with Unit. invokeSuspend is a two-state machine
 * driven by label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import org.reactivestreams.Publisher as SourceHolder
import unnamed.ResultChecks
import kotlinx.coroutines.CoroutineScope as LaunchScope


internal class DataLoadContinuation(
    @JvmField val source: SourceHolder,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), BinaryFunction {

    @JvmField var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return DataLoadContinuation(source, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as LaunchScope, continuation as Continuation<*>) as DataLoadContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            LogConsumerFunction.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val dataSource = source.dataSource
        // label is set before the call so that, if run suspends, resumption enters state 1 and
        // returns the task's result instead of starting again.
        label = 1
        val value = ScopeRunner.run(TaskBlock(5, dataSource, null), this)
        val suspended = COROUTINE_SUSPENDED
        if (value === suspended) {
            return suspended
        }
        return value
    }
}
