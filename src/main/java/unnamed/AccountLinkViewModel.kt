package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of an account link screen (financial connections). The served Stripe has no
 * financial connections, so a success reports nothing.
 */
open class AccountLinkViewModel : ViewModel() {
    @JvmField
    val state = MutableStateFlow(AccountLinkState())

    @JvmField
    val navigation = MutableSharedFlow<String>(extraBufferCapacity = 1)

    open fun onOutcomeSuccess() {
    }
}
