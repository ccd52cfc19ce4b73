package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A scrollable node found by traverseSemantics: the node, its depth, its bounds and its coordinates. */
class NodeElementInfo(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val bounds: IntRect,
    @JvmField val coordinates: LayoutCoordinates,
)
