@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Compose foundation's text context menu data for a click (TextContextMenuGestureNode's private
 * ClickTextContextMenuDataProvider): the menu opens at the click offset (packed Offset) in the
 * node's coordinates, over the node's bounds, with the components the node's subtree collects.
 */
class ContextMenuDataSource(val node: DelegatableNode, val localClickOffset: Long) : TextContextMenuDataProvider {
    override fun position(destinationCoordinates: LayoutCoordinates): Offset =
        destinationCoordinates.localPositionOf(node.requireLayoutCoordinates(), Offset(localClickOffset))

    override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect =
        destinationCoordinates.localBoundingBoxOf(node.requireLayoutCoordinates(), false)

    override fun data(): TextContextMenuData = node.collectTextContextMenuData()
}
