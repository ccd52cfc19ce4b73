/*
 * Static aliases for three Compose semantics property keys; excludedKey holds the Disabled key.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

object SemanticsKeys {
    @JvmField val role = SemanticsProperties.Role
    @JvmField val excludedKey = SemanticsProperties.Disabled
    @JvmField val scrollRange = SemanticsProperties.VerticalScrollAxisRange
}
