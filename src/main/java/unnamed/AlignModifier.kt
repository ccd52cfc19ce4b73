@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

/** Compose's horizontal align modifier element (ColumnScope.align; internal there). */
internal typealias AlignModifier = androidx.compose.foundation.layout.HorizontalAlignElement
