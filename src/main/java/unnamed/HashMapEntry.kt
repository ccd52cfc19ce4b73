/*
 * A mutable entry handed out while iterating a map builder. Setting its value writes through to
 * the builder and keeps the live iterator positioned and in step with the builder's modification
 * count.
 */
package unnamed

import unnamed.NoSuchElements

public class HashMapEntry(
    val map: EntriesIterator,
    key: Any?,
    value: Any?
    ) : MapEntryBase(0, key, value), MutableMap.MutableEntry<Any?, Any?> {

    var entryValue: Any? = value

    override val value: Any?
        get() = entryValue

    override fun setValue(newValue: Any?): Any? {
        val previous = entryValue
        entryValue = newValue
        val iterator = map.builderIterator
        val builder = iterator.builder
        val entryKey = key
        // If the key has left the builder, only this entry's own copy changes.
        if (!builder.containsKey(entryKey)) {
            return previous
        }
        val hasNext = iterator.hasNextEntry
        if (hasNext) {
            if (!hasNext) {
                NoSuchElements.raise()
                return null
            }
            // The key under the iterator is read before the put so that the path can be rebuilt
            // from the builder's root afterwards and iteration resumes at that key.
            val node = iterator.path[iterator.pathLastIndex]
            val currentKey = node.buffer[node.index]
            builder.put(entryKey, newValue)
            iterator.resetPath(currentKey?.hashCode() ?: 0, builder.node, currentKey, 0)

        } else {
            builder.put(entryKey, newValue)
        }
        // Matching the counts keeps the iterator's next modification check consistent with this
        // write.
        iterator.expectedModCount = builder.modCount
        return previous
    }

}
