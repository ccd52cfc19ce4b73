/*
 * Holds an optional label with an optional function and compares them field by field, so instances
 * with equal label and equal action are interchangeable as keys.
 */
package unnamed

import kotlin.Function as QuadFunctionBase

class AccessibilityAction(val label: String?, val action: QuadFunctionBase<*>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction) return false
        if (label != other.label) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a null label with a null action gives 0 * 31 + 0 = 0.
        return (label?.hashCode() ?: 0) * 31 + (action?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
