package unnamed

/** A map that answers absent keys through defaultValue (see getValueOrThrow). */
class EnumMapWithDefault<K, V>(@JvmField val map: Map<K, V>, @JvmField val defaultValue: (K) -> V) : Map<K, V> by map
