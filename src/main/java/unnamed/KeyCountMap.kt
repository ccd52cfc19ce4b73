/*
 * Stores an int count per key, the count sitting in countValues at the key's index in keys.
 */
package unnamed

/** Key to count map with index access. */
class KeyCountMap {
    private val keys = ArrayList<Any?>()
    @JvmField var countValues = IntArray(8)

    fun clear() {
        keys.clear()
    }

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun putCount(count: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            // Doubling when full: the ninth key (index 8) grows the array from 8 to 16 slots.
            if (index >= countValues.size) countValues = countValues.copyOf(countValues.size * 2)
        }
        countValues[index] = count
    }
}
