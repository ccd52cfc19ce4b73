/*
 * Extension helpers for bulk add and remove on mutable collections. Each helper chooses a faster
 * path when the receiver type allows it: one addAll call for collections, and in-place compaction
 * for random-access lists. The two remove helpers report an empty list through ExceptionHelpers.
 */
package unnamed

import java.util.AbstractList
import java.util.RandomAccess

fun <T> Iterable<T>.addAllTo(collection: MutableCollection<T>) {
    // A Collection is passed whole to addAll, and any other iterable is added one item at a time.
    if (this is Collection<T>) {
        collection.addAll(this)
    } else {
        for (item in this) {
            collection.add(item)
        }
    }
}

fun <T> AbstractList<T>.addAllArray(array: Array<out T>) {
    addAll(array.asList())
}

fun <T> MutableList<T>.removeAllMatching(predicate: (T) -> Boolean) {
    if (this !is RandomAccess) { // Slow path
        val iterator = iterator()
        while (iterator.hasNext()) {
            if (predicate(iterator.next())) {
                iterator.remove()
            }
        }
        return
    }
    // Fast path if this is RandomAccess
    var write = 0
    // Compacts kept elements to the front in their original order. For [1,2,3,4] with an
    // even-number predicate, this produces [1,3,3,4] with write ending at 2.
    for (read in this.indices) {
        val value = this[read]
        if (!predicate(value)) {
            if (write != read) {
                this[write] = value
            }
            write++
        }
    }
    if (write < this.size) {
        // Removes the leftover tail from the end, so no element has to shift. In the example,
        // indices 3 and 2 go, leaving [1,3].
        for (index in (this.size - 1) downTo write) {
            this.removeAt(index)
        }
    }
}

fun <T> ArrayList<T>.removeFirstElement(): T? {
    if (this.isNotEmpty()) {
        return this.removeAt(0)
    }
    // Reports the empty list, and null is returned only if noSuchElement returns normally.
    ExceptionHelpers.noSuchElement("List is empty.")
    return null
}

fun <T> MutableList<T>.removeLastElement(): T? {
    if (this.isNotEmpty()) {
        return this.removeAt(this.size - 1)
    }
    ExceptionHelpers.noSuchElement("List is empty.")
    return null
}
