package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the polling sheet (newer Stripe PollingViewModel: hideQrCode / confirm). */
open class SheetScreenModel : ViewModel() {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(SheetUiState(0L, null, false))

    open fun confirm() {
    }
}
