package unnamed

/** Collector of untyped items. */
typealias ItemCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
