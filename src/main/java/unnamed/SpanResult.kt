package unnamed

/** The spans found for a parsed block. */
data class SpanResult(val spans: List<*>)
