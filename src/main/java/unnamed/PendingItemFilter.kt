// Predicate of MultiTypeHolder.accept: matches the queue items equal to the given id.
package unnamed

class PendingItemFilter(private val id: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == id
}
