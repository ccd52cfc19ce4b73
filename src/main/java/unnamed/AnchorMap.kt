/*
 * Maps each key to a float anchor position and finds keys by their distance from an offset.
 * Equality and hashing depend only on the anchor map.
 */
package unnamed

import kotlin.math.abs

internal class AnchorMap<T>(val anchors: Map<T, Float>) {
    fun closestAnchor(offset: Float): T? {
        // Ties go to the first entry in iteration order, and an empty map gives null.
        return anchors.entries.minByOrNull { (_, anchor) -> abs(offset - anchor) }?.key
    }

    /**
     * With searchUpwards and offset 20, an anchor at 30 scores 10 and one at 10 scores infinity.
     * If every anchor lies the wrong way, all tie at infinity and the first entry is returned, so
     * null comes only from an empty map.
     */
    fun closestAnchor(offset: Float, searchUpwards: Boolean): T? {
        return anchors.entries.minByOrNull { (_, anchorOffset) ->
            val delta = if (searchUpwards) anchorOffset - offset else offset - anchorOffset
            when {
                // Favor anchors in the given direction
                delta < 0 -> Float.POSITIVE_INFINITY
                else -> delta
            }
        }?.key
    }

    val minAnchorOffset: Float
        get() {
            return anchors.values.minOrNull() ?: Float.NaN
        }

    fun positionOf(target: T): Float {
        return anchors[target] ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AnchorMap<*>) {
            return false
        }

        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
