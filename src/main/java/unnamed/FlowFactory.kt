/*
 * Makes a MutableStateFlow holding any value, callable statically from Java.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow builder. */
object FlowFactory {
    @JvmStatic
    fun mutableFlowOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
