package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

object NodeChecks {
    /** A node is enabled unless it carries the Disabled property. */
    @JvmStatic fun isEnabled(node: SemanticsNode): Boolean = !node.config.contains(SemanticsProperties.Disabled)
}
