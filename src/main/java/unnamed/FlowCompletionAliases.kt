package unnamed

/** The upstream flow and completion action of a GuardedCollector (the onCompletion operator's parts). */
typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<Any?>

typealias CompletionAction = suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable?) -> Unit
