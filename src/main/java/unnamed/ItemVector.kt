package unnamed

/** Compose's MutableVector of items. */
typealias ItemVector = androidx.compose.runtime.collection.MutableVector<Any?>
