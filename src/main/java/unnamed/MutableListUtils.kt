package unnamed

object MutableListUtils {
    /** Removes every element the predicate answers true for. */
    @JvmStatic
    fun removeAll(list: MutableCollection<*>, predicate: (Any?) -> Any?): Boolean = list.removeAll { predicate(it) == true }
}
