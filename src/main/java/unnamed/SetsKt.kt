/*
 * Set helpers that each return a new insertion-ordered LinkedHashSet sized through
 * CapacityHelper.mapCapacity, leaving the input set unchanged.
 */
package unnamed

public fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
    val set1 = LinkedHashSet<T>(CapacityHelper.mapCapacity(set.size))
    var removed = false
    for (o in set) {
        var add = true
        // The removed flag makes sure only the first equal element is skipped.
        if (!removed && o == element) {
            removed = true
            add = false
        }
        if (add) set1.add(o)
    }
    return set1
}

public fun <T> plusCollection(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
    // When the element count is known, the size is set plus elements, so 3 and a 4-item list give
    // 7; an unsized Iterable falls back to twice the set size.
    var result = LinkedHashSet<T>(
        CapacityHelper.mapCapacity(
            (elements as? Collection<*>)?.size?.let { set.size + it } ?: (set.size * 2)
        )
    )
    result.addAll(set)
    Iterables.copyInto(elements, result)
    return result
}

public fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(CapacityHelper.mapCapacity(set.size + 1))
    result.addAll(set)
    result.add(element)
    return result
}
