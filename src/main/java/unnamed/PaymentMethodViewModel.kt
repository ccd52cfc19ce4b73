/*
 * Keeps one combined state for a payment-method list, driven by a query string and several input
 * flows, and routes UI actions to callbacks. Construction seeds the query with initialQuery and
 * reports it through onTextChanged. It derives form arguments, filters and metadata from it
 * through callbacks, and reads the current selection, enabled flag and incentive. These go into
 * PaymentMethodsState, and six SyncStateJob coroutines, indexed 0 to 5, are then launched on
 * scope. handleAction dispatches on the action type to open links, edit cards, change the selected
 * code, or split the codes into visible and overflow groups from measured widths.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlin.coroutines.CoroutineContext as CancellationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments as QueryResult
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments as MetadataInfo
import java.lang.Float as DimensionCompare
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.PaymentRowDefaults as LayoutDefaults
private typealias EventChannel = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

class PaymentMethodViewModel(
    initialQuery: String,
    val selectedPayment: ValueFlow,
    val isEnabled: ValueFlow,
    formConfig: EventChannel,
    val incentive: ValueFlow,
    val paymentMethods: List<Any?>,
    val onQueryChanged: (String) -> Any?,
    val onFilterChanged: (String) -> Any?,
    val onDismiss: Action0,
    val onOpenLink: (String) -> Any?,
    val onCardEdit: Action2,
    val onSelectionChanged: (String) -> Any?,
    val onTextChanged: (String) -> Any?,
    val buildMetadata: (String) -> Any?,
    val scope: TaskScope,
    resources: CancellationHandler,
    val onSplitChanged: Action2
) {
    val formConfig: EventChannel = formConfig
    val resources: ResourceOwner = resources
    val textState: MutableValueFlow = TransactionBase.stateFlowOf(initialQuery)
    // queryState is the same object as textState, so emissions on textState are read back through
    // queryState.
    val queryState: MutableValueFlow = textState
    val uiState: MutableValueFlow

    val stateFlow: MutableValueFlow

    init {
        val query = queryState.value as String
        onTextChanged.invoke(query)

        val dialogState = onQueryChanged.invoke(query) as QueryResult?
        val filters = onFilterChanged.invoke(query) as List<*>?
        val selection = selectedPayment.value as PaymentSelection?
        val enabled = isEnabled.value as Boolean
        val incentiveVal = incentive.value as PaymentMethodIncentive?
        val meta = buildMetadata.invoke(query) as MetadataInfo?

        val data = PaymentMethodsState(
            query,
            paymentMethods,
            dialogState,
            filters,
            selection,
            enabled,
            false,
            incentiveVal,
            meta
        )

        // The PaymentMethodsState flag passed as false is fixed at construction; only the jobs
        // below can change the state later.
        uiState = TransactionBase.stateFlowOf(data)
        stateFlow = uiState

        // The jobs capture this, so they are launched only after both uiState and stateFlow have
        // been assigned.
        CoroutineLauncher.launch(scope, null, SyncStateJob(this, null, 0), 3)
        CoroutineLauncher.launch(scope, null, SyncStateJob(this, null, 1), 3)
        CoroutineLauncher.launch(scope, null, SyncStateJob(this, null, 2), 3)
        CoroutineLauncher.launch(scope, null, SyncStateJob(this, null, 3), 3)
        CoroutineLauncher.launch(scope, null, SyncStateJob(this, null, 4), 3)
        CoroutineLauncher.launch(scope, null, SyncStateJob(this, null, 5), 3)
    }

    fun handleAction(action: AnalyticsEvent3) {
        if (action is ReportFieldInteraction) {
            onOpenLink.invoke(action.code)
        } else if (action is CardEditAction) {
            onCardEdit.invoke(action.method, action.label)
        } else if (action is OnPaymentMethodSelected) {
            val currentQuery = queryState.value
            val code = action.code
            // Selecting the code that is already current does nothing. Otherwise the new code is
            // emitted first, then onSelectionChanged and onTextChanged are called in that order.
            if (currentQuery != code) {
                textState.tryEmit(code)
                onSelectionChanged.invoke(code)
                onTextChanged.invoke(code)
            }
        } else if (action is LayoutMeasured) {
            val data = action.layout
            val codes = data.codes
            val itemCount = codes.size
            val threshold = data.itemWidth
            val scrollOffset = data.availableWidth
            val spacing = LayoutDefaults.itemSpacing

            // Number of items that fit; the last one counts if at least 95% of it is visible.
            val targetIndex: Int

            if (itemCount <= 0) {
                targetIndex = 0
            } else if (itemCount == 1) {
                targetIndex = 1
            } else {
                // Each slot is one item plus spacing. Example: itemWidth 100, spacing 10,
                // availableWidth 315 gives rawIndex 2 with 95 left; 95 >= 95, so 3 items fit. With
                // 305 there are 85 left, so 2 fit.
                val lowerBound = spacing + threshold
                val rawIndex = (scrollOffset / lowerBound).toInt()
                val newIndex = if (DimensionCompare.compare(scrollOffset - rawIndex * lowerBound, threshold * 0.95f) >= 0) rawIndex + 1 else rawIndex
                // The clamp keeps at least one item visible even when the width is too small, and
                // never more than the list holds.
                targetIndex = MathUtils.clampInt(newIndex, 1, itemCount)
            }

            // take and drop at the same index split the codes in order, with nothing lost or
            // repeated.
            val visible = ListUtils.take(codes, targetIndex)
            val overflow = ListUtils.drop(codes, targetIndex)
            onSplitChanged.invoke(visible, overflow)
        } else {
            CrashReporter.throwEmpty()
        }
    }
}
