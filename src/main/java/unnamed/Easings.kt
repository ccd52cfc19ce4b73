package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Compose animation easings. */
object Easings {
    /** The standard (fast-out-slow-in) curve. */
    @JvmField
    val STANDARD: Easing = FastOutSlowInEasing
}
