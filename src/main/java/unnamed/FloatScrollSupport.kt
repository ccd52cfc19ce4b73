package unnamed

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/** Scroll state driven by FloatValueHelper (Compose ScrollableState). */
typealias FloatContextRunner = ScrollableState

/** Scroll state of a scroll container (Compose ScrollState). */
typealias ScaledFloatSource = ScrollState

/** Priority of a scroll mutation (Compose MutatePriority). */
typealias MutationPriority = MutatePriority

/** Runs block as a scroll with the given priority. */
suspend fun ScrollableState.mutate(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

/**
 * Scrolls by value along spec, frame by frame from 0 to value; result holds the distance actually
 * consumed so far.
 */
fun AwaitFloatBlock(value: Float, spec: FloatAnimationSpec, result: Ref.FloatRef): suspend ScrollScope.() -> Unit = {
    val durationNanos = spec.getDurationNanos(0f, value, 0f)
    val startNanos = withFrameNanos { it }
    var playTime = 0L
    while (true) {
        val current = spec.getValueFromNanos(minOf(playTime, durationNanos), 0f, value, 0f)
        result.element += scrollBy(current - result.element)
        if (playTime >= durationNanos) break
        playTime = withFrameNanos { it } - startNanos
    }
}

/** Scrolls by value at once; result holds the distance consumed. */
fun AwaitScaledFloatBlock(result: Ref.FloatRef, value: Float): suspend ScrollScope.() -> Unit = {
    result.element = scrollBy(value)
}

/** Node of a scroll container element: the scroll state it follows and its flag. */
class ScaledFloatNode : Modifier.Node() {
    var source: ScrollState? = null
    var flag: Boolean = false
}
