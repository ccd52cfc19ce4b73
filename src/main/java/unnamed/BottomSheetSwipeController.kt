/*
 * Suspends on snapshot-state waits to run and report a sheet's dismissal. lastResult is shared:
 * runAutoDismiss sets it before stepping, so awaitSwipeDirection returns Programmatically after it
 * and otherwise falls back to SwipedDownByUser.
 */
package unnamed

import unnamed.FlowWaits
import unnamed.SwipeStateProbe
import unnamed.SuspendPredicate
import unnamed.SwipeStep











class BottomSheetSwipeController(
    val animator: SheetStateHolder,
    val config: FirstSecondPair
) {
    var lastResult: DismissSource? = null

    suspend fun awaitSwipeDirection(): DismissSource {
        FlowWaits.firstMatch(
            androidx.compose.runtime.snapshotFlow(SwipeStateProbe(this, 1)),
            SuspendPredicate(2, null, 4)
        )

        return lastResult ?: DismissSource.SwipedDownByUser
    }

    suspend fun runAutoDismiss() {
        lastResult = DismissSource.Programmatically

        // When config.second holds true, the task in config.first is cancelled (if present) and
        // the call waits for a matching snapshot before stepping.
        if (config.second.value as Boolean) {
            (config.first as CancellableTask?)?.cancel()

            FlowWaits.firstMatch(
                androidx.compose.runtime.snapshotFlow(ProviderFactory2(config, 24)),
                SuspendPredicate(2, null, 3)
            )
        }

        repeatUntil(
            10,
            SwipeStateProbe(this, 0),
            SwipeStep(this, null, 1)
        )
    }

    suspend fun dismissWithAnimation() {
        repeatUntil(
            10,
            SwipeStateProbe(this, 2),
            SwipeStep(this, null, 2)
        )

        FlowWaits.firstMatch(
            androidx.compose.runtime.snapshotFlow(SwipeStateProbe(this, 3)),
            SuspendPredicate(2, null, 5)
        )
    }
}
