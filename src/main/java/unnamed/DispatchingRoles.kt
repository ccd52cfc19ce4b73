// Roles DispatchingSuspendLambda's bodies cast to (newer Stripe/Compose shapes absent in Stripe 20.47.3): only the
// members read. Where nothing in the tree shows a body's work it completes at once (listed in table7.tsv).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

typealias PermissionResultCallback = (Any?, Any?) -> Any?

typealias OffsetAnimationSpec = AnimationSpec<Any?>

class LinkConfigurationHolder(@JvmField val link: Any?)

/** A coroutine body launched beside an awaited value (kind 2); nothing shows its work, so it returns Unit. */
class LaunchedLambda(@JvmField val kind: Int, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** A pointer/scroll gesture event. */
interface GestureEvent

/** Mouse-wheel style scroll handling: events arrive on [events] and are applied to [scrollController]. */
abstract class PointerScrollHandler {
    @JvmField var session: Any? = null
    abstract val events: ReceiveChannel<Any?>
    abstract val density: Density
    abstract val scrollController: ScrollController

    companion object {
        /** Applies one event between the lower and upper pixel bounds; nothing shows how, so it returns Unit. */
        @JvmStatic
        fun handleEvent(handler: PointerScrollHandler, controller: ScrollController, event: GestureEvent?, lower: Float, upper: Float, continuation: Continuation<*>): Any? = Unit
    }
}

object PointerScrollDefaults {
    val lowerBound: Dp = 0.dp
    val upperBound: Dp = 6.dp
}

class DebounceState {
    @JvmField val busy = AtomicBoolean(false)
}

/** Processes an unvalidated payment-flow result (continuation-passing). */
interface IntentResultProcessor {
    fun processResult(result: Any?, continuation: Continuation<*>): Any?
}

/** Coroutine bodies started with a payment result (kind 11) or for a flow value (kind 12); they return Unit. */
class ResultLambda : Function2<Any?, Any?, Any?> {
    constructor(owner: Any?, result: Any?, completion: Any?, kind: Int)
    constructor(kind: Int, owner: Any?, completion: Any?)

    override fun invoke(value: Any?, continuation: Any?): Any? = Unit
}

class PermissionResultState(@JvmField val results: Any?, @JvmField val onResult: Any?) {
    @JvmField var delivered = false
}

/** The selection store's save (continuation-passing); the value is kept in the handler's selection flow. */
internal fun SelectionHandler.save(value: Any?, continuation: Continuation<*>): Any? {
    selectionFlow.value = value
    return Unit
}

/** Sheet events of the payment sheet activities (R: options sheet, T: payment sheet); none in this build. */
object SheetEvents {
    val R: Flow<Any?> = emptyFlow()
    val T: Flow<Any?> = emptyFlow()
}

internal fun PaymentOptionsActivity.m(): SheetEvents = SheetEvents

internal fun PaymentSheetActivity.m(): SheetEvents = SheetEvents

/** Collector of sheet/host events; nothing shows what it does with them, so values are dropped. */
class CollectorLambda : FlowCollector<Any?> {
    constructor(owner: Any?, controller: BottomSheetController, kind: Int)
    constructor(kind: Int, owner: Any?, scope: Any?)

    override suspend fun emit(value: Any?) {
    }
}

class CollectorWrapper(@JvmField val collector: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Bottom sheet: visible state, show and the dismissal wait (continuation-passing). */
abstract class BottomSheetController {
    abstract val sheetState: SheetState

    abstract fun show(continuation: Continuation<*>): Any?

    abstract fun awaitDismissal(continuation: Continuation<*>): Any?

    fun interface SheetState {
        fun isVisible(): Boolean
    }
}

enum class SheetDismissReason { SwipedDownByUser, BackPressed, Programmatically }

class TimeoutScheduler(@JvmField val config: Config, @JvmField val restarter: Restarter) {
    class Config(val timeout: Duration)

    class Restarter(@JvmField val context: CoroutineContext) {
        @JvmField var job: Job? = null
    }
}

class EventHost(@JvmField val events: Events) {
    class Events(@JvmField val flow: Flow<Any?>)
}

class CustomerSheetCoordinator(@JvmField val viewModel: ViewModel) {
    class ViewModel(@JvmField val selections: Flow<Any?>)
}

abstract class SavedPaymentMethodsHandler {
    abstract val awaitReady: Any?
    abstract val stateHolder: Any?
    abstract val eventReporter: Any?
    abstract val workContext: CoroutineContext
}

/** Updates the customer's payment method in the work context; payments are unavailable, so it returns Unit. */
class PaymentMethodUpdateLambda(handler: SavedPaymentMethodsHandler, state: Any?, id: String?, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class ScrollRequest(@JvmField val reverse: Boolean, @JvmField val amount: Float)

object Offsets {
    /** The scroll delta: direction times amount. */
    @JvmStatic
    fun pack(direction: Float, amount: Float): Float = direction * amount
}

class OffsetAnimationState(@JvmField val animated: Animatable<*, *>)

object HintController {
    /** Shows the hint; nothing in the tree shows more. */
    @JvmStatic
    fun reveal(controller: Any?) {
    }
}

fun interface StateSink {
    fun accept(value: Any?)
}

/** Passes each collected value to the sink. */
class ValueCollector(@JvmField val sink: StateSink, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value)
}

typealias StateSource = Flow<Any?>

class ProgressAnimator(@JvmField val animatable: Any?)
