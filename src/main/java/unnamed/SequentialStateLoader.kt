/*
 * Holds a state value seeded from initialValue. When load runs, it checks each step, and in every
 * case it then reports the current value to callback.
 */
package unnamed

import androidx.compose.runtime.d

import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.snapshots.Snapshot as StateSnapshot
import androidx.compose.runtime.MutableState as ValueState

// CLASS: SequentialStateLoader
class SequentialStateLoader(
    val items: List<StateStep?>,
    initialValue: Any?,
    val config: StateConfig,
    registry: BindingRegistry,
    val callback: Function1<StateSnapshot, Any?>,
    combine: Combiner,
) : ValueState {
    val state = d.i(initialValue)
    /**
     * Stays true from construction until load ends, whether load ends normally or by exception.
     */
    var initialized = true

    override val value: Any?
        get() {
            return (this.state as MutableStateImpl).value
        }

    suspend fun load() {
        try {
            // Every step has to be present.
            for (index in 0 until items.size) {
                // A null step throws NullPointerException and ends the loop early, but the finally
                // block still runs.
                items[index]!!
            }
        } finally {
            // The active flag read here is sent to callback together with the current value.
            val isActive = JobUtils.isActive(coroutineContext)
            initialized = false
            callback.invoke(
                StateSnapshot(
                    (this.state as MutableStateImpl).value,
                    isActive
                )
            )
        }
    }
}
