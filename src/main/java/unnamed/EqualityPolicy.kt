package unnamed

/** A Compose snapshot mutation policy over any value. */
interface EqualityPolicy : androidx.compose.runtime.SnapshotMutationPolicy<Any?>
