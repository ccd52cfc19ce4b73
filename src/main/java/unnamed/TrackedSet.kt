package unnamed

/** Set view over a LinkedKeySet. */
interface TrackedSet {
    val backing: LinkedKeySet
    fun remove(key: Any?): Boolean
}
