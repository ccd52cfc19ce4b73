/*
 * Turns a transition state into an animation value. In size mode the packed size is passed through
 * the enter or exit sizeChange function. In offset mode it finds how far the target alignment
 * places exiting content compared with the current alignment.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection as LayoutDir

/**
 * Kind 0 maps a transition state to its size, any other kind maps it to the
 * offset between the target and the current alignment.
 */
internal class DragOffsetLambda(private val node: TransitionNode,
                                private val offset: Long,
                                private val kind: Int) : (TransitionState) -> Any {
    override fun invoke(direction: TransitionState): Any {
        when (kind) {
            0 -> {
                // Here offset holds a packed size. It is returned unchanged for Shown or when the
                // matching sizeChange is absent.
                var size = offset
                when (direction) {
                    TransitionState.Entering -> {
                        val sizeFn = node.enter.data.sizeChange?.size
                        if (sizeFn != null) {
                            size = sizeFn.invoke(PixelSize(size)).value
                        }
                    }
                    TransitionState.Shown -> {}
                    TransitionState.Exiting -> {
                        val sizeFn = node.exit.data.sizeChange?.size
                        if (sizeFn != null) {
                            size = sizeFn.invoke(PixelSize(size)).value
                        }
                    }
                }
                return PixelSize(size)
            }
            else -> {
                // The delta is non-zero only when both alignments exist and differ, the state is
                // Exiting, and an exit sizeChange is present. Every other path yields 0L.
                val delta: Long = if (node.currentAlignment != null && node.targetAlignment() != null
                    && node.currentAlignment != node.targetAlignment()
                ) {
                    when (direction) {
                        TransitionState.Entering, TransitionState.Shown -> 0L
                        TransitionState.Exiting -> {
                            val sizeChange = node.exit.data.sizeChange
                            if (sizeChange != null) {
                                val targetSize = sizeChange.size.invoke(PixelSize(offset)).value
                                // Both alignments place the shrunk target size inside the full
                                // size, left to right. The result is target position minus current
                                // position. The !! relies on the null check above.
                                val targetPosition = node.targetAlignment()!!.align(offset, targetSize, LayoutDir.Ltr)
                                PixelOffset.subtract(
                                    targetPosition,
                                    node.currentAlignment!!.align(offset, targetSize, LayoutDir.Ltr)
                                )
                            } else {
                                0L
                            }
                        }
                    }
                } else {
                    0L
                }
                return PixelOffset(delta)
            }
        }
    }
}
