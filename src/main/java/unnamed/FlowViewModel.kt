package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the payment flow screen. */
class FlowViewModel {
    @JvmField val state = MutableStateFlow<Any?>(PaymentFlowState())
}
