/*
 * Builds a list from items, checking that no key repeats and then validating each entry, and
 * compares lists by their entries in order.
 */
package unnamed

/**
 * Holds [KeyedItem]s whose keys must be unique; a repeated key fails construction.
 */
internal class UniqueKeyList(vararg items: KeyedItem) {
    /**
     * uniqueEntries throws before any validate call, so a duplicate key is always reported first.
     */
    private val entries = ArrayList(uniqueEntries(items.asIterable()))

    init {
        for (entry in entries) {
            entry.validate()
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is UniqueKeyList && entries == other.entries)
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    companion object {
        private fun uniqueEntries(entries: Iterable<KeyedItem>): List<KeyedItem> {
            // groupBy keeps the order of the first occurrence of each key. Since each group holds
            // exactly one item, flatMap returns the items in their original order.
            return entries.groupBy { entry -> entry.key }
                .onEach { (key, value) ->
                    require(value.size == 1) {
                        "'$key' must be unique. Actual [ [${value.joinToString()}]"
                    }
                }.flatMap { (_, value) ->
                    value
                }
        }
    }
}
