@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose Box layout pieces: its measure policy and the alignments the Link screens use. */
object BoxLayout {
    /** A Box's default content alignment. */
    @JvmField
    val BOX_ALIGNMENT: Alignment = Alignment.TopStart

    /** Centered children of a Column. */
    @JvmField
    val HORIZONTAL_ALIGNMENT: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
