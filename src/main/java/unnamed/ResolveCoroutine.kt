package unnamed

import kotlin.jvm.internal.Ref
import kotlin.Unit
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorReporter2

/**
 * Waits until all pointers are released, the press succeeds, or the press is cancelled,
 * and stores the outcome in [resultRef].
 */
internal fun resolveCoroutine(
    scope: PointerPass,
    resultRef: Ref.ObjectRef<Any?>
): suspend PointerScope.() -> Unit = {
    while (true) {
        // Release is checked before success and cancellation, so when every pointer is up the
        // result is always PressReleased with the first change.
        val result = awaitEvent(scope)
        if (result.changes.all { ErrorReporter2.isReleased(it) }) {
            resultRef.element = PressReleased(result.changes[0])
            break
        }
        if (result.type == 2) {
            resultRef.element = PressSucceeded
            break
        }
        if (result.changes.any { it.isConsumed || ErrorReporter2.isOutside(it, node.size, touchPadding) }) {
            resultRef.element = PressCanceled
            break
        }
        // A change consumed in the Final pass also cancels, even when the first pass saw none.
        val resultFinal = awaitEvent(PointerPass.Final)
        if (resultFinal.changes.any { it.isConsumed }) {
            resultRef.element = PressCanceled
            break
        }
    }
}
