/*
 * Returns text's first count characters, or the whole text if it is shorter; a negative count
 * throws.
 */
package unnamed

object TextSlices {
    @JvmStatic
    fun takeFirst(count: Int, text: String): String = text.take(count)
}
