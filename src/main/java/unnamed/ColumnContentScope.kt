@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** Compose's ColumnScope instance (ColumnScopeInstance is internal there). */
object ColumnContentScope {
    @JvmField
    val INSTANCE: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}
