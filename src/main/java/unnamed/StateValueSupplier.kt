/*
 * Computes a value from location on each invoke, reading location.value every time. The invoked
 * field selects the result.
 */
package unnamed

import kotlin.jvm.functions.Function0
import androidx.navigation.NavBackStackEntry as NavEntry
import androidx.compose.runtime.State as ReadableState
import androidx.compose.ui.geometry.Offset as PointerOffset

class StateValueSupplier(val location: ReadableState<Any?>, val invoked: Int) : Function0<Any> {
    /**
     * Case 0 keeps back-stack entries whose navigator is "composable". Every other value copies
     * the stored Offset, and a value of another type fails the cast.
     */
    override fun invoke(): Any = when (invoked) {
        0 -> {
            (location.value as List<*>).filter { (it as NavEntry).destination.navigatorName == "composable" }
        }
        1 -> {
            PointerOffset((location.value as PointerOffset).packedValue)
        }
        else -> {
            PointerOffset((location.value as PointerOffset).packedValue)
        }
    }
}
