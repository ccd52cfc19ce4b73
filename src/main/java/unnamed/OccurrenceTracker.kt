package unnamed

/** Drops keys that kept the same representative too often; also takes counts. */
interface OccurrenceTracker {
    fun accept(t: Any?)
    fun removeOccurrences(be: TrackedSet)
}
