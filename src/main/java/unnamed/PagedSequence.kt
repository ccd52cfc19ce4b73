/*
 * An iterable over source that starts at startIndex and goes through selector; each iterator()
 * call builds a fresh PagedIterator, and equality and hashing use exactly those three values.
 */
package unnamed

public final class PagedSequence(
    val source: ItemSource,
    val startIndex: Int,
    factory: SourceFactory?,
    val selector: ItemSelector
) : PagedMarker, Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return PagedIterator(source, startIndex, null, selector)
    }

    override fun equals(other: Any?): Boolean {
        if (other is PagedSequence) {
            return other.startIndex == startIndex && other.source == source && other.selector == selector
        }
        return false
    }

    override fun hashCode(): Int {
        return selector.hashCode() + (source.hashCode() + startIndex * 31) * 31
    }
}
