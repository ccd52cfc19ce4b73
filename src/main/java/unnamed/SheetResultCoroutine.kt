/*
 * Builds a coroutine body for a financial connections result. The result and continuation play no
 * part, and the body only clears isLoading in the view model's state.
 */
package unnamed

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body handling a financial connections sheet result: the flow stops loading. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SheetResultCoroutine(
    result: FinancialConnectionsSheetResult,
    viewModel: AccountLinkViewModel,
    continuation: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { viewModel.state.value = viewModel.state.value.copy(isLoading = false) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
