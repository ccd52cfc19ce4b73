// Call shapes DispatchingSuspendLambda's hand-written coroutine bodies use: suspend calls with the continuation as a
// last argument (forwarded to SuspendCalls), and type aliases for the Compose/coroutine types it casts to.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias AnyMutableState = MutableState<Any?>

typealias AnyAnimatable = Animatable<*, *>

typealias DeferredValue = Deferred<Any?>

typealias AnyFlow = Flow<Any?>

internal fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    SuspendCalls.collect(this, collector, continuation)

/** ObservableState values are state flows. */
internal fun ObservableState.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    SuspendCalls.collect(this as Flow<*>, collector, continuation)

internal fun FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? =
    SuspendCalls.emit(this, value, continuation)

internal fun Deferred<*>.await(continuation: Continuation<*>): Any? = SuspendCalls.await(this, continuation)

internal fun ReceiveChannel<*>.receive(continuation: Continuation<*>): Any? = SuspendCalls.receive(this, continuation)

internal fun ScrollController.scroll(priority: Any?, block: Any?, continuation: Continuation<*>): Any? =
    SuspendCalls.scroll(this, priority, block as Function2<Any?, Any?, Any?>, continuation as Continuation<Unit>)

internal fun ScrollController.scrollBy(offset: Any?, animated: Boolean, continuation: Continuation<*>): Any? =
    SuspendCalls.scrollBy(this, offset, animated, continuation as Continuation<Unit>)

/** The scope's coroutine context (`context()` in the merged code). */
internal fun CoroutineScope.context() = coroutineContext

object ContextChecks {
    @JvmStatic
    fun isActive(context: kotlin.coroutines.CoroutineContext): Boolean =
        context[kotlinx.coroutines.Job]?.isActive ?: true
}

object ScopeChecks {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = ContextChecks.isActive(scope.coroutineContext)
}

object Flows {
    @JvmStatic
    fun adapt(flow: Flow<Any?>): Flow<Any?> = flow

    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<*>): Any? =
        SuspendCalls.collectLatest(flow, action as Function2<Any?, Any?, Any?>, continuation)
}

object FlowErrors {
    @JvmStatic
    fun completedUnexpectedly(): Nothing = throw IllegalStateException("Flow completed unexpectedly")
}

/** Copies of map key sets (`CollectionsKt.toList`). */
object ListCopies {
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()
}

/** Completion marker passed to a block after its first step finished. */
object CompletionSignal {
    val INSTANCE: CompletionSignal get() = this
}

/** A gate a value waits on before it is delivered (PendingValueHolder.gate). */
interface ValueGate {
    fun awaitReady(continuation: Continuation<*>): Any?
    fun deliver(value: Any?)
}

internal fun Any?.awaitReady(continuation: Continuation<*>): Any? = (this as ValueGate).awaitReady(continuation)

internal fun Any?.deliver(value: Any?) = (this as ValueGate).deliver(value)

/** Density.toPx(dp) as a plain call. */
internal fun androidx.compose.ui.unit.Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = with(this) { dp.toPx() }

/** Link activity-result events of the newer Link view model (com.stripe.android.link.n, `x`); Link is unavailable
 * in this build, so emitted results go nowhere. */
internal val com.stripe.android.link.n.x: LinkResultEvents get() = LinkResultEvents

internal object LinkResultEvents {
    fun emit(value: Any?, continuation: Continuation<*>): Any? = Unit
}
