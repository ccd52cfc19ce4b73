/*
 * Zero-argument callback over a Compose Transition; the selector picks which value it reports.
 */
package unnamed

import androidx.compose.animation.core.Transition as StateOwner2

class ConditionalInvoker(
    val owner: StateOwner2<*>,
    val selector: Int
) : LambdaZeroArgs {
    override fun invoke(): Any? {
        // Selector 0 yields true while the target differs from the current state or the transition
        // is running or seeking; any other selector returns its total duration in nanoseconds.
        return when(selector) {
            0 -> {
                val state: StateOwner2<*> = owner
                state.targetState != state.currentState || state.isRunning || state.isSeeking
            }
            else -> owner.totalDurationNanos
        }
    }
}
