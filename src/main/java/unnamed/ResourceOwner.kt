package unnamed

/** The coroutine context whose resources (job, dispatcher) a view model holds. */
typealias ResourceOwner = kotlin.coroutines.CoroutineContext
