/*
 * Runs a SavedSelectionBlock for the saved selection and the optional set-as-default choice on the
 * coroutine context read from viewModel.l. The caller stays suspended in withContext for as long
 * as that block runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.stripe.android.customersheet.e
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.Unit

class SavedSelectionCoroutine(
    private val viewModel: e,
    private val selection: PaymentSelection.Saved,
    private val setAsDefault: Boolean?
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null setAsDefault is passed to the block as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The block runs on the view model's context and never completes normally.
        withContext(viewModel.l, SavedSelectionBlock(viewModel, selection, setAsDefault))
    }
}
