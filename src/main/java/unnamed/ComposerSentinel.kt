package unnamed

import androidx.compose.runtime.Composer

/** The composer's "nothing remembered yet" marker. */
object ComposerSentinel {
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}
