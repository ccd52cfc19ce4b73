package unnamed

/** Iterable helpers. */
object Iterables {
    /** Adds every element to the destination, in iteration order; true when it changed. */
    fun <T> copyInto(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean {
        if (elements is Collection<T>) return destination.addAll(elements)
        var changed = false
        for (e in elements) if (destination.add(e)) changed = true
        return changed
    }
}
