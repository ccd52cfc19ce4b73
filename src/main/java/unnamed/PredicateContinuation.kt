/*
 * Every case returns a Boolean except case 4, which yields the holder's value when isSet and null
 * otherwise. Each branch casts input, so its type must match caseIndex.
 */
package unnamed

import com.stripe.android.paymentsheet.state.LinkState
import androidx.lifecycle.Lifecycle.State as LifecycleStage

// Evaluates one of several predicates, chosen by caseIndex, on the captured input.
class PredicateContinuation(
    val caseIndex: Int,
    val input: Any?
) {
    fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> input is TerminalEvent
            1 -> {
                // Both a null and a blank string give false.
                val str = input as String?
                !(str == null || StringUtils.isBlank(str))
            }
            2 -> (input as LinkState?) == IdleLinkState
            3 -> (input as WorkerState?) == WorkerState.ShutDown
            4 -> {
                val v = input as ValueHolder4
                if (v.isSet) v.value else null
            }
            else -> {
                // The result is true for every stage but STARTED, null included.
                val rv = input as LifecycleStage?
                rv != LifecycleStage.STARTED
            }
        }
    }
}
