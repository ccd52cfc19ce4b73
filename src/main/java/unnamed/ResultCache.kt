@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder as ResultBlock
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as SlotReader
import androidx.collection.EmptyGroup

private typealias SlotTable = () -> Any?
private typealias CacheMap = androidx.collection.MutableScatterMap<Any?, Any?>

/** composableLambdaInstance under the internal class's constructor shape (key, block, tracked). */
private fun ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** Caches one composable lambda per value, reused while its parameter index and key stay the same */
class ResultCache(
    val result: ResultBlock,
    val table: SlotTable,
) {
    val cache: CacheMap

    init {
        val emptyMetadata = EmptyGroup
        cache = CacheMap()
    }

    fun get(parameterIndex: Int, value: Any?, key: Any?): ComposableLambda {
        // An entry is reused only when both parameterIndex and key match the stored ones; a
        // mismatch on either replaces it.
        val currentEntry = cache.get(value) as CacheEntry?
        return if (currentEntry != null &&
            currentEntry.parameterIndex == parameterIndex && currentEntry.key == key
        ) {
            // The lambda is built lazily on first request and stored on the entry, so later calls
            // with the same value, index and key return the same instance.
            currentEntry.composable ?: ComposableLambdaImpl(
                818252804,
                IndexedFunction(21, currentEntry.owner, currentEntry),
                true
            ).also { currentEntry.composable = it }
        } else {
            // The new entry overwrites any earlier entry for this value, so the earlier lambda is
            // dropped.
            CacheEntry(this, parameterIndex, value, key).also {
                cache.set(value, it)
            }.let { entry ->
                entry.composable ?: ComposableLambdaImpl(
                    818252804,
                    IndexedFunction(21, this, entry),
                    true
                ).also { entry.composable = it }
            }
        }
    }

    /** Returns the cached key for parameterValue, else the table's value at its index, else null */
    fun find(parameterValue: Any?): Any? {
        // A null parameterValue always yields null without consulting the cache or the table.
        if (parameterValue != null) {
            val currentEntry = cache.get(parameterValue) as CacheEntry?
            if (currentEntry != null) {
                return currentEntry.key
            }
            val slots = table.invoke() as SlotReader
            val index = slots.getIndex(parameterValue)
            // An indexOf result of -1 means the value is not in the index map, so null is
            // returned.
            if (index != -1) return slots.getContentType(index)
        }
        return null
    }

    /** One cached item: its last index, key and content type, and its lambda once built (CacheEntry(owner, index, key, contentType)). */
    class CacheEntry(val owner: ResultCache, var parameterIndex: Int, val value: Any?, val key: Any?) {
        var composable: ComposableLambda? = null
    }
}
