package unnamed

/** The read-only map a [MutableMapBuilder] builds. */
interface FrozenMap<K : Any, V : Any> : Map<K, V>
