/*
 * Three-argument suspend lambda that takes a flow collector and an argument array. It calls a
 * wrapped block with the leading array elements and emits the block's result to the collector.
 * invoke never runs the receiver. It builds a new instance with the same block and arity, sets its
 * collector and arguments, and starts it. invokeSuspend is a state machine: label 0 calls the
 * block, label 1 takes a suspended block's result, and label 2 takes the end of a suspended emit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Function as QuadFunctionBase
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorUtils

// CLASS: SuspendArityLambda
class SuspendArityLambda : SuspendLambda, TriFunction {
    var label = 0
    var flowCollector: FlowCollector? = null
    var arguments: Array<Any?>? = null
    /**
     * Sets how many array elements the block gets: 0 passes three, 1 passes four, and any other
     * value passes two.
     */
    val arity: Int
    val block: Any?

    constructor(block: TriFunction, completion: Continuation<*>?) : super(3, completion) {
        // This constructor always uses arity 2, the two-argument TriFunction form.
        this.arity = 2
        this.block = block
    }

    constructor(completion: Continuation<*>?, block: CallableBlock, arity: Int) : super(3, completion) {
        this.arity = arity
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val collector = o as FlowCollector
        val args = o1 as Array<Any?>
        val continuation = o2 as Continuation<*>
        // Arity 0 and 1 keep the block as CallableBlock. Any other arity casts it to TriFunction,
        // which throws if the block is not one.
        val lambda = when (arity) {
            0 -> SuspendArityLambda(continuation, block as CallableBlock, 0)
            1 -> SuspendArityLambda(continuation, block as CallableBlock, 1)
            else -> SuspendArityLambda(block as TriFunction, continuation)
        }
        lambda.flowCollector = collector
        lambda.arguments = args
        return lambda.invokeSuspend(Unit)
    }

    // Calls the wrapped block with the leading arguments, then emits its result to the collector.
    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        val flowCollector: FlowCollector?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                flowCollector = this.flowCollector
                // The array must hold as many elements as the arity needs (three, four or two), or
                // indexing throws.
                val arguments = this.arguments!!
                // Kept in the field during the block call so that label 1 can read it back after a
                // suspension.
                this.flowCollector = flowCollector
                // Set before the call, so a resume carrying the block's result lands at label 1
                // and goes straight to emitting.
                this.label = 1
                value = when (arity) {
                    0 -> {
                        @Suppress("UNCHECKED_CAST")
                        val typedBlock = block as Function4<Any?, Any?, Any?, Any?, Any?>
                        typedBlock.invoke(
                            arguments[0],
                            arguments[1],
                            arguments[2],
                            this
                        )
                    }
                    1 -> {
                        val typedBlock = block as QuintFunction
                        typedBlock.invoke(
                            arguments[0],
                            arguments[1],
                            arguments[2],
                            arguments[3],
                            this
                        )
                    }
                    else -> {
                        val typedBlock = block as TriFunction
                        typedBlock.invoke(
                            arguments[0],
                            arguments[1],
                            this
                        )
                    }
                }
                if (value === CoroutineStates.COROUTINE_SUSPENDED) {
                    return CoroutineStates.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                flowCollector = this.flowCollector
                // On resume, value already holds the block's result, because it was set from
                // result at the top.
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The collector reference is dropped before emitting. The label is set to 2 so that a
        // suspended emit resumes into the branch that just returns Unit.
        this.flowCollector = null
        this.label = 2
        val emitResult = flowCollector!!.emit(value, this)
        if (emitResult === CoroutineStates.COROUTINE_SUSPENDED) {
            return CoroutineStates.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
