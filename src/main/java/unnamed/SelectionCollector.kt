package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector job launched by SavedSelectionCoordinator (kinds 0 and 1, as a coroutine body) and the
 * flow collector of CustomerSheetCoordinator's selections (kind 2, owner a SavedPaymentMethodsHandler).
 * Nothing in the tree shows what the kinds do with their values, so every kind returns at once.
 */
class SelectionCollector(val owner: Any?, val continuation: Continuation<*>?, val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?>, FlowCollector<Any?> {

    constructor(owner: Any?, kind: Int) : this(owner, null, kind)

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = Unit

    override suspend fun emit(value: Any?) {
    }
}
