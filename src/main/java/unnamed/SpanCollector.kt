package unnamed

/** Collects the spans of a buffer from a start position; a bare TextBuffer holds none. */
object SpanCollector {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun collect(buffer: TextBuffer, a: Any?, start: Int, b: Any?): List<Any?> = emptyList()
}
