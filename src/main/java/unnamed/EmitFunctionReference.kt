/*
 * Exposes FlowCollector.emit as a three-argument function: invoke treats the first argument as the
 * collector, the second as the value and the third as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector as Collector

internal object EmitFunctionReference : FunctionReferenceImpl(
  3,
  Collector::class.java,
  "emit",
  "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
  0
), TriFunction {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?
  ): Any? = (p1 as Collector<Any?>).emit(p2, p3 as Continuation<Unit>)
}
