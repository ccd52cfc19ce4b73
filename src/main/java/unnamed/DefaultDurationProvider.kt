package unnamed

/** Measures durations between start(key) and end(key) (newer Stripe DefaultDurationProvider). */
open class DefaultDurationProvider {
    private val starts = HashMap<DurationKey, Long>()

    fun start(key: DurationKey) {
        starts[key] = System.currentTimeMillis()
    }

    /** Elapsed time since start(key), or null when key was not started. */
    fun end(key: DurationKey): ElapsedTime? = starts.remove(key)?.let { ElapsedTime(System.currentTimeMillis() - it) }

    companion object {
        /** A measured duration in seconds, as analytics events carry it (null stays null). */
        @JvmStatic
        fun toDurationValue(duration: ElapsedTime?): Float? = duration?.let { it.millis / 1000f }
    }
}
