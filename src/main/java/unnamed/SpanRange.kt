package unnamed

/** A span of text from start to end. */
data class SpanRange(@JvmField val start: Int, @JvmField val label: Any?, @JvmField val end: Int)
