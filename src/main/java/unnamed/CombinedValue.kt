package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The current combined value: transform applied to the flows' current values (in the given order). */
class CombinedValue(val transform: (Array<Any?>) -> Any?, vararg val flows: StateFlow<Any?>) : () -> Any? {
    override fun invoke(): Any? = transform(Array(flows.size) { flows[it].value })
}
