/*
 * Builds fade-in and fade-out transitions for Java callers, where a null spec falls back to
 * Compose's default fade animation.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Fade transitions; the mask is the Kotlin default-argument mask (the start alpha is always the default). */
object Transitions {
    /**
     * The mask is never read, so only the spec picks the overload; for example, enter(null, 1)
     * returns plain fadeIn().
     */
    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

    /**
     * enterFade and exitFade only delegate, so they give the same results as enter and exit.
     */
    @JvmStatic
    fun enterFade(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = enter(spec, mask)

    @JvmStatic
    fun exitFade(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = exit(spec, mask)
}
