package unnamed

/** An analytics event sent by [DefaultEventReporter]. */
interface ReporterEvent {
    fun params(): Map<String, Any?> = emptyMap()
}
