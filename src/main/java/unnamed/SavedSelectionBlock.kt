@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.stripe.android.customersheet.e
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlinx.coroutines.CoroutineScope

/**
 * The block SavedSelectionCoroutine runs on the customer sheet's work context with the saved
 * selection and the optional set-as-default flag. Its call site shows no body: it finishes with
 * Unit (neutral).
 */
class SavedSelectionBlock(
    private val viewModel: e,
    private val selection: PaymentSelection.Saved,
    private val setAsDefault: Boolean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
