/*
 * Re-exports five Compose semantics action keys, scroll-by and the four page directions, as plain
 * static fields for Java callers.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions

object SemanticsActionKeys {
    @JvmField val scrollBy = SemanticsActions.ScrollBy
    @JvmField val pageUp = SemanticsActions.PageUp
    @JvmField val pageDown = SemanticsActions.PageDown
    @JvmField val pageLeft = SemanticsActions.PageLeft
    @JvmField val pageRight = SemanticsActions.PageRight
}
