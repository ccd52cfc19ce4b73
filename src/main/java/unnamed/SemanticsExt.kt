package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object SemanticsExt {
    /** Boolean key set together with the role (traversal group). */
    @JvmField val flag = SemanticsProperties.IsTraversalGroup

    @JvmStatic
    fun applyRole(receiver: SemanticsPropertyReceiver, role: Role) {
        receiver.role = role
    }
}
