/*
 * Describes a modifier element whose node is an rd7: k creates one from mm1.o and
 * touchBoundsExpansion, and l updates an existing node in place. Equality, hashing and the text
 * form vary only with touchBoundsExpansion, because the icon is always mm1.o and
 * overrideDescendants is fixed at false.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.node.ModifierNodeElement as NodeElement

class StylusHoverIconElement(@JvmField val touchBoundsExpansion: e92?) : NodeElement() {
    override fun k(): cq4 = rd7(mm1.o, touchBoundsExpansion)

    public override fun l(node: cq4) {
        val hoverNode = node as rd7
        val icon = mm1.o
        // An unchanged icon is left alone, so E0 is never called for it.
        if (!Intrinsics.areEqual(hoverNode.u, icon)) {
            hoverNode.u = icon
            // Refresh the icon only while the pointer is hovering
            if (hoverNode.v) {
                hoverNode.E0()
            }
        }
        // The bounds are copied on every update, even when the icon did not change.
        hoverNode.t = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean = this === other || other is StylusHoverIconElement &&
            Intrinsics.areEqual(mm1.o, mm1.o) &&
            Intrinsics.areEqual(touchBoundsExpansion, other.touchBoundsExpansion)

    override fun hashCode(): Int = (1022 * 31 + 1237) * 31 +
            (touchBoundsExpansion?.hashCode() ?: 0)

    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=" + mm1.o + ", overrideDescendants=false, touchBoundsExpansion=" +
                touchBoundsExpansion + ")"
}
