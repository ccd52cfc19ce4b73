package unnamed

import androidx.compose.ui.semantics.Role

object RoleValues {
    /** Role of an entry row. */
    val entryRole: Role = Role.Button
}
