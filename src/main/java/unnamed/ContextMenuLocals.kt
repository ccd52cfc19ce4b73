/*
 * Lets callers reach Compose foundation's library-internal local for the dropdown text context
 * menu provider; the file-level suppressions permit that access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.ProvidableCompositionLocal

/** Compose foundation's local for the dropdown text context menu provider. */
object ContextMenuLocals {
    /**
     * JvmStatic on this getter lets Java read the local as a static getProvider() call.
     */
    @JvmStatic
    val provider: ProvidableCompositionLocal<TextContextMenuProvider?> get() = LocalTextContextMenuDropdownProvider
}
