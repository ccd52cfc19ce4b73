package unnamed

/** Compose State holding the lazy list's interval content. */
typealias IntervalContentState = androidx.compose.runtime.State<Any?>
