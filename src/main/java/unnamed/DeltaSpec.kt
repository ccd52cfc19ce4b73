package unnamed

/** Compose's BringIntoViewSpec: how far to scroll to bring an item into view. */
typealias DeltaSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
