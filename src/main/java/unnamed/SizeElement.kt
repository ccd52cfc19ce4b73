/*
 * Carries four float sizes and an enforceIncoming flag into a SizeNode. It sets them when the node
 * is created and overwrites them on each update. Compose uses equals and hashCode to decide
 * whether an element changed, and those checks cover the four floats and the flag. Any size left
 * unspecified defaults to NaN.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

private class SizeElement(
    val width: Float = Float.NaN,
    val height: Float = Float.NaN,
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val enforceIncoming: Boolean,
    val inspectorInfo: Function1<InspectorInfo, Unit>
) : NodeElement<SizeNode>() {
    /**
     * create and update copy the same five values into the same node fields, so a reused node ends
     * up identical to a new one.
     */
    override fun create(): SizeNode {
        val node = SizeNode()
        node.minWidth = width
        node.minHeight = height
        node.maxWidth = minWidth
        node.maxHeight = minHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    override fun update(node: SizeNode) {
        node.minWidth = width
        node.minHeight = height
        node.maxWidth = minWidth
        node.maxHeight = minHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        // inspectorInfo takes no part in equality or hashing, so elements that differ only in it
        // compare equal.
        if (!FloatComparisons.areEqual(width, other.width)) return false
        if (!FloatComparisons.areEqual(height, other.height)) return false
        if (!FloatComparisons.areEqual(minWidth, other.minWidth)) return false
        if (!FloatComparisons.areEqual(minHeight, other.minHeight)) return false
        if (enforceIncoming != other.enforceIncoming) return false

        return true
    }

    override fun hashCode(): Int {
        // toBits uses the raw IEEE bits, so 0f and -0f give different hashes. The flag adds 1231
        // for true or 1237 for false.
        var result = width.toBits() * 31
        result = SupportTransientOutputWrapper.combineHash(height, result, 31)
        result = SupportTransientOutputWrapper.combineHash(minWidth, result, 31)
        return SupportTransientOutputWrapper.combineHash(minHeight, result, 31) + if (enforceIncoming) 1231 else 1237
    }
}
