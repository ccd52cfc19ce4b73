package unnamed

/** Pairs a [key] with an [index]; two instances are equal when both match. */
class IndexedKey(val key: Any, val index: Int) {
    override fun equals(other: Any?): Boolean =
        other is IndexedKey && other.key == key && other.index == index

    /**
     * Uses both fields, so equal keys hash alike; key hash 10 with index 2 gives 72.
     */
    override fun hashCode(): Int = key.hashCode() + index * 31
}
