package unnamed

/**
 * A [MutableMap] from which a [FrozenMap] can be [built][build].
 */
internal interface MutableMapBuilder<K : Any, V : Any> : MutableMap<K, V> {

    /**
     * Produces the FrozenMap form of this builder's entries.
     */
    fun build(): FrozenMap<K, V>
}
