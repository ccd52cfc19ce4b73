/*
 * Runs one of three zero-argument jobs chosen by kind against source: kind 0 collects the values
 * of a buffer's state holders into a list, kind 1 completes a completer with Unit, and any other
 * kind groups entries by key into a GroupedResult.
 */
package unnamed

import kotlin.Unit
import kotlin.collections.CollectionsKt as CollectionUtils

final class SupplierTask(@JvmField val source: Any?, @JvmField val kind: Int) : Invokable {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val arrayBuffer = this.source as ArrayBuffer
                val arrayList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(arrayBuffer, 10))
                val stateListIterator = arrayBuffer.listIterator(0) as StateListIterator
                while (stateListIterator.hasNext()) {
                    arrayList.add((stateListIterator.next() as StateHolder).value)
                }
                CollectionUtils.copyToList(arrayList)
            }
            1 -> {
                (this.source as Completer).complete(Unit)
            }
            else -> {
                val entries = (this.source as EntrySource).entries
                val groupingMap = GroupingMap(entries.size)
                for (i in 0 until entries.size) {
                    val entry = entries[i] as KeyedEntry
                    var value: Any? = entry
                    // Entries with a tag are grouped under the id and tag together.
                    val key: Any = if (entry.tag != null) CompositeKey(entry.id, entry.tag) else entry.id
                    // A negative index means the key is absent, and its bitwise inverse is the
                    // insert slot, so -4 stores at slot 3.
                    val index = groupingMap.findInsertIndex(key)
                    val isNew = index < 0
                    val existing = if (isNew) null else groupingMap.values[index]
                    // The first entry for a key is stored bare; a second replaces it with a
                    // two-item list and later ones are appended, so three entries under one key
                    // yield one list of three.
                    if (existing != null) {
                        if (existing is GrowableList) {
                            existing.add(value)
                            value = existing
                        } else {
                            val list = GrowableList(2)
                            list.add(existing)
                            list.add(value)
                            value = list
                        }
                    }
                    if (isNew) {
                        val slot = index.inv()
                        groupingMap.keys[slot] = key
                        groupingMap.values[slot] = value
                    } else {
                        groupingMap.values[index] = value
                    }
                }
                GroupedResult(groupingMap)
            }
        }
    }
}
