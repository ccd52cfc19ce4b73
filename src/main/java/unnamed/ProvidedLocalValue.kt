package unnamed

/** A composition-local value handed to CompositionLocalProvider. */
typealias ProvidedLocalValue = androidx.compose.runtime.ProvidedValue<*>
