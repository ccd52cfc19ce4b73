/*
 * Holds shared Compose helpers for Java callers: the Float-to-AnimationVector1D converter for
 * animations, and a check that a node carries the InvisibleToUser property at all, whatever its
 * value.
 */
package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

object SharedHelpers {
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    /** A node marked invisible to the user counts as hidden. */
    @JvmStatic fun isNodeHidden(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.InvisibleToUser) != null
}
