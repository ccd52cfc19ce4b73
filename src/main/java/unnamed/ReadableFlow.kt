package unnamed

/** A read-only state flow of any value. */
typealias ReadableFlow = kotlinx.coroutines.flow.StateFlow<Any?>
