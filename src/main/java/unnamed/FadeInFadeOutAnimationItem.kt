/*
 * Wraps a composable lambda as a value whose equality and hash depend only on that lambda.
 * toString always prints key=null because the class holds no key.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda as ComposerState

class FadeInFadeOutAnimationItem(
    @JvmField val transition: ComposerState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeInFadeOutAnimationItem) return false
        if (transition != other.transition) return false
        return true
    }

    override fun hashCode(): Int {
        return transition.hashCode()
    }

    override fun toString(): String {
        return "FadeInFadeOutAnimationItem(key=null, transition=$transition)"
    }
}
