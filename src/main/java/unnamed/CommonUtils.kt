/*
 * Kotlin helpers exposed to Java as static methods through @JvmStatic. They merge two coroutine
 * contexts and apply dp padding to a modifier, and one variant reads a defaults mask.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext

object CommonUtils {
    /**
     * Under CoroutineContext.plus, elements of second replace elements of first that have the same
     * key.
     */
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first.plus(second)
    /**
     * The floats are read as dp. For example, 16f becomes 16.dp.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    /** Bit 1 of defaults leaves horizontal at 0. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = (if ((defaults and 1) != 0) 0f else horizontal).dp, vertical = vertical.dp)
}
