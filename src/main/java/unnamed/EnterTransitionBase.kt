/*
 * Exposes Compose animation's EnterTransition.None, an enter transition that animates nothing.
 */
package unnamed

import androidx.compose.animation.EnterTransition

object EnterTransitionBase {
    @JvmField val NONE: EnterTransition = EnterTransition.None
}
