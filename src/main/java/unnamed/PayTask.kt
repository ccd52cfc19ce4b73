package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that pays with a new Link payment method: Link is unavailable, so nothing is paid and processing ends. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PayTask(model: PaymentMethodScreenModel, params: com.stripe.android.model.PaymentMethodCreateParams, continuation: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { model.state.value = PaymentMethodUiState.copy(model.state.value as PaymentMethodUiState, null, false, null, null, 0) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
