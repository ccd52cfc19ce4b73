package unnamed

import androidx.lifecycle.ViewModel
import com.stripe.android.core.Logger
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the Link add-payment-method screen (newer Stripe PaymentMethodViewModel); Link is unavailable. */
open class PaymentMethodScreenModel(@JvmField val logger: Logger) : ViewModel() {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(PaymentMethodUiState(null, false))
}
