/*
 * Exposes two Compose extension functions as static methods for Java callers: reading a semantics
 * property that may be absent, and adding system-bar padding to a modifier.
 */
package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

object SharedExtensions {
    @JvmStatic fun getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? = config.getOrNull(key)
    @JvmStatic fun systemPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
