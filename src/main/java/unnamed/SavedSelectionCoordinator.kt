/*
 * Merges seven saved-payment-method flows into one StateFlow through SelectionTransform and routes
 * UI events to the selection and dismissal callbacks. All wiring happens at construction: the
 * combined flow gets an initial value from the same transform and flows, and two
 * SelectionCollector coroutines start on a Default-dispatcher scope. selectPaymentOption launches
 * a SelectionTask unless isHandlingSelection is set or the pending selection state is Pending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import com.stripe.android.uicore.utils.FlowToStateFlow
private typealias DerivedValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>
private typealias FlowSource = Flow<Any?>

/**
 * Combines the saved payment method flows into one pipeline and handles selection events.
 */
internal class SavedSelectionCoordinator(
    val selectionFlow: ValueFlow,
    val paymentMethodMetadata: PaymentMethodMetadata,
    selectionStateFlow: ValueFlow,
    mutableSelectionFlow: MutableValueFlow,
    entryFlow: DerivedValueFlow,
    val onDismiss: LambdaZeroArgs,
    selectionSource: BinaryFunction,
    val onSelect: Function1<DisplayableSavedPaymentMethod, Unit>,
    val onUpdate: Function1<DisplayableSavedPaymentMethod, Unit>,
    availableLpms: DerivedValueFlow,
    availablePaymentMethods: SharedValueFlow,
    val pendingSelectionFlow: ValueFlow,
) {
    // The constructor argument is stored after a cast to CoroutineBlock, so a value of any other
    // type fails construction with ClassCastException.
    val selectionSource: CoroutineBlock = selectionSource as CoroutineBlock

    // SupervisorJob stops a failure in one launched coroutine from cancelling the others in this
    // scope.
    val coroutineScope = ScopeFactory.create(
        Dispatchers.Default + SupervisorJob()
    )
    val isHandlingSelection = AtomicBoolean(false)

    val eventPipeline: DerivedValueFlow

    init {
        val transform = SelectionTransform(this)
        // CombinedValue below receives the same flows in the same order; keep both lists aligned
        // when adding or removing a flow.
        val flows = (
            listOf(*
                arrayOf<ValueFlow>(
                    selectionFlow,
                    availableLpms,
                    selectionStateFlow,
                    mutableSelectionFlow,
                    entryFlow,
                    availablePaymentMethods,
                    pendingSelectionFlow
                )
            )
        ).toTypedArray<FlowSource>()
        val combined = FlowCombiner(8, flows, transform)
        // Supplies the StateFlow's starting value, so eventPipeline holds a value before the
        // combined flow first emits.
        val currentValue = CombinedValue(
            transform,
            selectionFlow,
            availableLpms,
            selectionStateFlow,
            mutableSelectionFlow,
            entryFlow,
            availablePaymentMethods,
            pendingSelectionFlow
        )
        eventPipeline = FlowToStateFlow(combined, currentValue)

        // Two collectors are started here, told apart only by their selector argument.
        CoroutineLauncher.launch(coroutineScope, null, SelectionCollector(this, null, 0), 3)
        CoroutineLauncher.launch(coroutineScope, null, SelectionCollector(this, null, 1), 3)
    }

    fun selectPaymentOption(paymentMethod: DisplayableSavedPaymentMethod) {
        // A request is dropped while a selection is being handled or one is already pending.
        if (isHandlingSelection.get() == true ||
            pendingSelectionFlow.value is SavedPaymentMethodSelectionState.Pending
        ) {
            return
        }

        CoroutineLauncher.launch(
            coroutineScope,
            null,
            SelectionTask(this, paymentMethod, null, 1),
            1
        )
    }

    // Events are matched by type, except Dismissed, which is compared by equality as a single
    // object; any unmatched event throws.
    fun handleEvent(event: Any) {

        if (event is PaymentOptionRequested) {
            val paymentMethod = event.paymentMethod
            selectPaymentOption(paymentMethod)
            return
        }

        if (event is PaymentOptionSelected) {
            val paymentMethod = event.paymentMethod
            onSelect(paymentMethod)
            return
        }

        if (event == Dismissed) {
            onDismiss.invoke()
            return
        }

        throw NoWhenBranchMatchedException()
    }
}
