/*
 * Mutable per-child layout data for row and column layouts: a weight (0 by default), a fill flag
 * (true by default) and an optional cross-axis alignment. Equality and hashing cover these three
 * fields. The text form also prints a flowLayoutData entry that is always null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

class RowColumnParentData {
    @JvmField
    var weight: Float = 0f
    @JvmField
    var fill: Boolean = true
    @JvmField
    var crossAxisAlignment: CrossAxisAlignment? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowColumnParentData) return false

        // Float.compareTo is used, so a NaN weight equals another NaN, and 0.0 and -0.0 count as
        // different.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false

        return true
    }

    /**
     * Matches equals: weight, fill and alignment, in that order, each step multiplied by 31; a
     * null alignment adds 0.
     */
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        // flowLayoutData is always null and adds nothing
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "RowColumnParentData(weight=$weight, " +
                "fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=${null})"
}
