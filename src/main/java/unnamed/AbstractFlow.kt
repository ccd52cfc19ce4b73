/*
 * Builds StateFlows from other StateFlows. map and the combines wrap a flow in FlowToStateFlow
 * together with a function that gives the current value on demand.
 */
package unnamed

import com.stripe.android.uicore.utils.FlowToStateFlow
import com.stripe.android.uicore.utils.combineAsStateFlow
import com.stripe.android.uicore.utils.stateFlowOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** Stripe's StateFlow helpers (stateFlowOf, mapAsStateFlow, combineAsStateFlow) in the shapes the copied controllers call. */
object AbstractFlow {
    /**
     * Wraps a single-value StateFlow in EntryChildren.
     */
    @JvmStatic
    fun constant(value: Any?): EntryChildren = EntryChildren(stateFlowOf(value))

    /**
     * transform runs once per upstream emission and again on every value read, since the value
     * lambda recomputes it from flow.value.
     */
    @JvmStatic
    fun map(flow: StateFlow<*>, transform: Function1<Any?, Any?>): FlowToStateFlow<Any?> =
        FlowToStateFlow(flow.map { transform(it) }) { transform(flow.value) }

    /**
     * combineAsStateFlow already keeps a current value, so the wrapper just reads it.
     */
    @JvmStatic
    fun combineStates(first: StateFlow<*>, second: StateFlow<*>, transform: Function2<Any?, Any?, Any?>): FlowToStateFlow<Any?> {
        val combined = combineAsStateFlow(first, second) { a, b -> transform(a, b) }
        return FlowToStateFlow(combined) { combined.value }
    }

    /**
     * transform comes first here, unlike combineStates.
     */
    @JvmStatic
    fun combineThree(
        transform: Function3<Any?, Any?, Any?, Any?>,
        first: StateFlow<*>,
        second: StateFlow<*>,
        third: StateFlow<*>,
    ): FlowToStateFlow<Any?> {
        val combined = combineAsStateFlow(first, second, third) { a, b, c -> transform(a, b, c) }
        return FlowToStateFlow(combined) { combined.value }
    }
}
