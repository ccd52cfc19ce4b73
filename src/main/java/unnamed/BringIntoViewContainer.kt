@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Compose foundation's bring-into-view scroll state (ContentInViewNode / BringIntoViewResponderNode,
 * internal there): the viewport, the queued requests and the focused child, with the geometry the
 * scroll loop uses (all offsets and sizes packed as in Compose).
 */
open class BringIntoViewContainer {
    /** Packed IntSize of the viewport (0 until placed). */
    @JvmField
    var viewportSize: Long = 0L
    @JvmField
    val requests = Requests()
    @JvmField
    var trackingFocusedChild = false
    @JvmField
    var focusedChildBounds: () -> Any? = { null }
    /** The responder that scrolls (this node). */
    val container: BringIntoViewContainer get() = this
    /** This node's layout coordinates once placed. */
    @JvmField
    var coordinates: LayoutCoordinates? = null

    class Requests {
        @JvmField
        val items = ItemVector(arrayOfNulls(16), 0)
    }

    /** Packed Offset that scrolls rect into a viewport of viewportSize (BringIntoViewSpec.Default). */
    @Suppress("UNUSED_PARAMETER")
    open fun relocationOffset(rect: Rect, viewportSize: Long, mask: Long): Long {
        val spec = DeltaSpec.DefaultBringIntoViewSpec
        val width = (viewportSize ushr 32).toInt().toFloat()
        val height = viewportSize.toInt().toFloat()
        return Offset(
            spec.calculateScrollDistance(rect.left, rect.width, width),
            spec.calculateScrollDistance(rect.top, rect.height, height),
        ).packedValue
    }

    companion object {
        /** The child bounds (from boundsProvider, or the whole child) in this node's coordinates; null when detached. */
        @JvmStatic
        fun localBoundsOf(node: BringIntoViewContainer, child: LayoutCoordinates, boundsProvider: () -> Any?): Rect? {
            val own = node.coordinates ?: return null
            if (!child.isAttached) return null
            val rect = boundsProvider.invoke() as Rect? ?: Rect(Offset.Zero, androidx.compose.ui.geometry.Size(child.size.width.toFloat(), child.size.height.toFloat()))
            return rect.translate(own.localPositionOf(child, Offset.Zero))
        }

        /** Whether rect needs no scrolling to be fully visible. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun isFullyVisible(node: BringIntoViewContainer, rect: Rect, a: Long, b: Long, mask: Int): Boolean =
            node.relocationOffset(rect, node.viewportSize, 0L) == Offset.Zero.packedValue

        /** Scroll delta for the first queued request that is not fully visible (0 when none). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun scrollDelta(node: BringIntoViewContainer, spec: DeltaSpec, mask: Long): Float {
            val items = node.requests.items
            for (i in items.size - 1 downTo 0) {
                val rect = (items[i] as BoundsRequest).currentBounds.invoke() as Rect? ?: continue
                val height = node.viewportSize.toInt().toFloat()
                return spec.calculateScrollDistance(rect.top, rect.height, height)
            }
            return 0f
        }
    }
}
