/*
 * Gives Java callers a static factory for kotlinx MutableStateFlow seeded with value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow(value). */
object MutableFlows {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
