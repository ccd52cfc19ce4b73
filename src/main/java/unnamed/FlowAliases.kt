package unnamed

/** Shared names for state flows of any value (files that imported `StateFlow as ValueFlow` without type arguments can use these). */
typealias ValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>

typealias MutableValueFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
