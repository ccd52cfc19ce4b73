/*
 * Places a dropdown popup next to its anchor. Horizontal candidates are tried in an order set by
 * layout direction, and vertical candidates go below the anchor, above it, centred on its top,
 * then pinned to the bottom margin. The first candidate on each axis that fits inside the window
 * is kept. The anchor and popup rectangles are passed to the callback before the offset is
 * returned.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import kotlin.Unit

data class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // This margin keeps the popup clear of the top and bottom window edges, both here and in
        // the vertical fit test.
        val verticalMargin = with(density) { hn4.b.roundToPx() }
        // the horizontal offset is mirrored for right-to-left layouts
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() } *
            (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        val isLtr = layoutDirection == LayoutDirection.Ltr

        // The position just below the anchor is clamped so it is never above the top margin.
        val y = max(anchorBounds.bottom + contentOffsetY, verticalMargin)

        val menuWidth = popupContentSize.width
        val windowWidth = windowSize.width
        val menuHeight = popupContentSize.height
        val windowHeight = windowSize.height

        val rightAligned = anchorBounds.right - menuWidth + contentOffsetX
        val leftAligned = anchorBounds.left + contentOffsetX
        // Edge fallback for left-to-right layouts: x = 0 when the anchor starts off the left edge,
        // otherwise the menu's right edge sits flush with the window's right edge.
        val ltrResAnchorAlignedOpeningStartToEnd =
            if (anchorBounds.left < 0) 0
            else windowWidth - menuWidth
        val rtlResAnchorAlignedOpeningStartToEnd =
            if (anchorBounds.right > windowWidth) windowWidth - menuWidth
            else 0

        val topAnchorAlignedEndAligned =
            anchorBounds.top - menuHeight + contentOffsetY
        val topAnchorAlignedCenterAligned =
            anchorBounds.top - menuHeight / 2 + contentOffsetY

        val candidateXs =
            if (isLtr) {
                listOf(leftAligned, rightAligned, ltrResAnchorAlignedOpeningStartToEnd)
            } else {
                listOf(
                    rightAligned,
                    leftAligned,
                    rtlResAnchorAlignedOpeningStartToEnd
                )
            }
        // This keeps the first candidate that lies fully inside the window. Example: window 1000,
        // menu 300, anchor 800..900, left-to-right, offset 0: leftAligned 800 ends at 1100 and
        // fails, so rightAligned 600 is chosen. If no candidate fits, rightAligned is used even
        // though it overflows.
        val gColumn = candidateXs
            .firstOrNull { it >= 0 && it + menuWidth <= windowWidth }
            ?: rightAligned

        val candidateY =
            listOf(
                y,
                topAnchorAlignedEndAligned,
                topAnchorAlignedCenterAligned,
                windowHeight - menuHeight - verticalMargin
            )
        // A fit needs the margin on both sides; when nothing fits, the above-anchor position is
        // used even if it falls outside the window.
        val menuRow = candidateY
            .firstOrNull { it >= verticalMargin && it + menuHeight <= windowHeight - verticalMargin }
            ?: topAnchorAlignedEndAligned

        val popupRect = IntRect(gColumn, menuRow, gColumn + menuWidth, menuRow + menuHeight)
        // The callback runs on every position calculation, before the offset is returned.
        onPositionCalculated(anchorBounds, popupRect)
        return IntOffset(gColumn, menuRow)
    }
}
