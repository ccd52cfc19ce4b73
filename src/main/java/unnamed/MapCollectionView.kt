/*
 * Presents the values of one of two map types as a mutable collection, with kind picking the
 * behaviour: 0 treats the map as a BuilderMap and any other value as a PersistentMapBuilder.
 * Reads, clear and removals go straight to the backing map, so changes made through this view
 * change the map. Single adds are refused for both kinds. For kind 0, every removal path checks
 * first that the builder is still mutable.
 */
package unnamed

/**
 * Values view over a [BuilderMap] (kind 0) or a [PersistentMapBuilder] (any other kind).
 */
class MapCollectionView(
    @JvmField val map: Any,
    @JvmField val kind: Int
) : java.util.AbstractCollection<Any?>() {
    override fun iterator(): MutableIterator<Any?> = when (kind) {
        0 -> BuilderMapIterator(map as BuilderMap<Any?, Any?>, 2)
        else -> PersistentValuesIterator(
            map as PersistentMapBuilder<Any?, Any?>,
            Array<TrieCursor>(8) { TrieValueCursor(2) }
        )
    }

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> throw UnsupportedOperationException()
        else -> super.addAll(elements)
    }

    override fun clear() = when (kind) {
        0 -> (map as BuilderMap<*, *>).clear()
        else -> (map as PersistentMapBuilder<*, *>).clear()
    }

    override operator fun contains(element: Any?): Boolean = when (kind) {
        0 -> (map as BuilderMap<Any?, Any?>).containsValue(element)
        else -> (map as PersistentMapBuilder<Any?, Any?>).containsValue(element)
    }

    override fun isEmpty(): Boolean = when (kind) {
        0 -> (map as BuilderMap<*, *>).isEmpty()
        else -> super.isEmpty()
    }

    override fun remove(element: Any?): Boolean = when (kind) {
        0 -> {
            val builder = map as BuilderMap<Any?, Any?>
            // The mutability check runs before the search, so it applies even when the value is
            // absent.
            builder.checkIsMutable()
            // A negative index means no entry holds the value; at most one matching entry is
            // removed per call, which follows the Collection.remove contract.
            val index = builder.findValue(element)
            if (index < 0) {
                false
            } else {
                builder.removeEntryAt(index)
                true
            }
        }
        else -> super.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            (map as BuilderMap<*, *>).checkIsMutable()
            // The inherited removeAll removes through this view's iterator, so the check above
            // runs before any entry is touched.
            super.removeAll(elements)
        }
        else -> super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            (map as BuilderMap<*, *>).checkIsMutable()
            super.retainAll(elements)
        }
        else -> super.retainAll(elements)
    }

    override val size: Int
        get() = when (kind) {
            0 -> (map as BuilderMap<*, *>).length
            else -> (map as PersistentMapBuilder<*, *>).count
        }
}
