package unnamed

/** Source spans of the text up to end (null: none known). */
interface SpanSource {
    fun spansFor(end: Int?): List<*>
}
