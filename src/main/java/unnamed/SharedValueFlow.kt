package unnamed

/** A read-only state flow (kotlinx StateFlow) of any value. */
typealias SharedValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>
