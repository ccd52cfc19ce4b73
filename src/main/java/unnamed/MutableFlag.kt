// A Compose mutable state read and written through value.
package unnamed

typealias MutableFlag = androidx.compose.runtime.MutableState<Any?>
