package unnamed

/** A flow of untyped items (IndexedFlow drops the first items of its upstream). */
typealias ItemFlow = kotlinx.coroutines.flow.Flow<Any?>
