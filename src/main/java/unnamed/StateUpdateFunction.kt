/*
 * One-argument function reference that stores a UiMessage into the receiver's view state.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit

class StateUpdateFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val um = p1 as UiMessage
        val mutableState = (this.receiver as ViewStateHolder).state
        // Retries compare-and-set until the copy with the new uiMessage replaces the value it was
        // built from.
        while (true) {
            val cur = mutableState.value
            val newState = cur.copy(uiMessage = um)
            if (mutableState.compareAndSet(cur, newState)) break
        }
        return Unit
    }
}
