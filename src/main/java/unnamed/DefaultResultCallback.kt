package unnamed

/** Receives the result of a flow. */
open class DefaultResultCallback(private val onResult: (Any?) -> Unit = {}) {
    open fun onResult(result: Any?) = onResult.invoke(result)
}
