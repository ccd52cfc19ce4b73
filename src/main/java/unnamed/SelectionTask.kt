package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine body chosen by kind.
 * kind 1 (owner SavedSelectionCoordinator, arg the chosen DisplayableSavedPaymentMethod): marks the
 * coordinator busy, runs its selectionSource with the method, then clears the mark.
 * kind 9 (autocomplete controller, place id) and kind 12 (address view model, details, previous):
 * nothing in the tree shows their work, so they return at once.
 */
class SelectionTask(
    val owner: Any?,
    val arg: Any?,
    val extra: Any?,
    val continuation: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    constructor(owner: Any?, arg: Any?, continuation: Continuation<*>?, kind: Int) :
        this(owner, arg, null, continuation, kind)

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(): Any? {
        when (kind) {
            1 -> selectSaved(owner as SavedSelectionCoordinator)
        }
        return Unit
    }

    private suspend fun selectSaved(coordinator: SavedSelectionCoordinator) {
        val busy: AtomicBoolean = coordinator.isHandlingSelection
        busy.set(true)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> coordinator.selectionSource.invoke(arg, c) }
        } finally {
            busy.set(false)
        }
    }
}
