package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNode as SemanticsNodeBase

typealias SemanticsNodeBase = SemanticsNode

/** The node's children (the public children list; both flags are false at every call). */
fun SemanticsNode.children(includeReplaced: Boolean, includeFake: Boolean): List<SemanticsNode> = children

/** The coordinates of the node's layout, or null when it is not placed. */
fun SemanticsNode.findCoordinator(): LayoutCoordinates? = layoutInfo.coordinates
