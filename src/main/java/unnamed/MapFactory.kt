/*
 * Kotlin entry points for map capacity sizing and building maps.
 */
package unnamed

object MapFactory {
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = MapSizing.capacityFor(expectedSize)

    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
