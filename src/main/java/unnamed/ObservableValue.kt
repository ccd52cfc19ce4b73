package unnamed

/** A state flow read for its current value (Java files name kotlinx.coroutines.flow.StateFlow directly). */
typealias ObservableValue = kotlinx.coroutines.flow.StateFlow<Any?>
