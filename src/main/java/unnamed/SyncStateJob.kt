package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body keeping PaymentMethodViewModel.uiState in step with one source, by kind:
 * 0 the selected code (and what is built for it), 1 the selection, 2 enabled, 3 the incentive.
 * Kinds 4 and 5: nothing in the tree shows what they sync, so they return at once.
 */
class SyncStateJob(
    val owner: PaymentMethodViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun update(change: (PaymentMethodsState) -> PaymentMethodsState) {
        while (true) {
            val current = owner.uiState.value
            if (owner.uiState.compareAndSet(current, change(current as PaymentMethodsState))) return
        }
    }

    private suspend fun sync(source: Flow<Any?>, change: (PaymentMethodsState, Any?) -> PaymentMethodsState) {
        source.collect { value -> update { change(it, value) } }
    }

    private suspend fun run(): Any? {
        val vm = owner
        when (kind) {
            0 -> sync(vm.queryState) { s, v ->
                val code = v as String
                s.copy(
                    code = code,
                    formArguments = vm.onQueryChanged(code),
                    formElements = vm.onFilterChanged(code) as List<*>?,
                    bankFormArguments = vm.buildMetadata(code),
                )
            }
            1 -> sync(vm.selectedPayment) { s, v -> s.copy(paymentSelection = v) }
            2 -> sync(vm.isEnabled) { s, v -> s.copy(enabled = v as Boolean) }
            3 -> sync(vm.incentive) { s, v -> s.copy(incentive = v) }
        }
        return Unit
    }
}
