package unnamed

/** A Compose MutableState read through .value. */
typealias MutableStateCell = androidx.compose.runtime.MutableState<Any?>
