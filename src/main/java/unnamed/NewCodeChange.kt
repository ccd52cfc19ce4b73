/*
 * Holds a code, optional change details and a changeability flag. It counts as no change only when
 * it equals CodeChangeDefaults.noChange by value.
 */
package unnamed

data class NewCodeChange(val code: String, val changeDetails: String?, val canBeChanged: Boolean) : CodeChange {
    constructor(code: String) : this(code = code, changeDetails = null, canBeChanged = false)

    override fun isNoChange(): Boolean {
        return this == CodeChangeDefaults.noChange
    }

    override fun toString(): String {
        return "New(code=$code, changeDetails=$changeDetails, canBeChanged=$canBeChanged)"
    }
}
