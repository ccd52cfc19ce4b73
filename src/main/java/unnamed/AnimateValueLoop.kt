// The launched loop of an animated value: takes targets from the channel (skipping to the newest one) and animates to each.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs as the suspend body of a launched coroutine and returns only when the channel is closed.
 */
class AnimateValueLoop(
    val channel: Channel<Any?>,
    val animatable: Animatable<Any?, AnimationVector>,
    val latestSpec: State<*>,
    val latestOnValueChange: State<*>,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (target in channel) {
            // Takes at most one more pending target; with A then B queued, A is received, B
            // replaces it, and only B is animated.
            val newTarget = channel.tryReceive().getOrNull() ?: target
            // Each animation runs in a child coroutine so receiving continues, and a newer
            // animateTo on the same Animatable cancels the one in progress.
            scope.launch {
                if (newTarget != animatable.targetValue) {
                    // Spec and callback are read from State when the animation starts, so the
                    // newest values apply.
                    animatable.animateTo(newTarget, latestSpec.value as AnimationSpec<Any?>)
                    (latestOnValueChange.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
                }
            }
        }
    }
}
