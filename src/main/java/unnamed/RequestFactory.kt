package unnamed

/** Builds an analytics request from an event and its parameters. */
class RequestFactory {
    fun create(event: Any?, params: Map<*, *>?, extra: Any?): Any? = listOf(event, params, extra)
}
