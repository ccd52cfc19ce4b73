package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as NodeKey
import androidx.compose.ui.geometry.Offset as PointerOffset

// Launches a start job for the offset, waits on the source, then launches a follow-up job with its result.
class TickCollector(
    val scope: ScopeHandle,
    val flag: TargetProperty,
    val callback: NodeKey
) {
    suspend operator fun invoke(source: ReleaseAwaiter, pointerOffset: PointerOffset) {
        val offset = pointerOffset.packedValue
        CoroutineLauncher.launch(scope, null, ContextMenuCoroutine(flag, offset, callback, null, 4), 3)
        // The end job launches only after awaitRelease returns, so cancellation while waiting
        // launches none.
        val released = source.awaitRelease() as Boolean
        CoroutineLauncher.launch(scope, null, PressEndJob(flag, released, callback, null), 3)
    }
}
