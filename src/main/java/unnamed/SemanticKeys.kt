package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * The semantics keys the code sets and reads: Compose's own where the use shows which one (text,
 * disabled), and the app's own flag and marker keys, each set in one place and read in another.
 */
object SemanticKeys {
    @JvmField val textKey = SemanticsProperties.Text
    @JvmField val disabledFlag = SemanticsProperties.Disabled
    @JvmField val flagKey = SemanticsPropertyKey<Boolean>("Flag")
    @JvmField val mergedFlagKey = SemanticsPropertyKey<Unit>("MergedFlag")
    @JvmField val markerKey = SemanticsPropertyKey<Unit>("Marker")
    @JvmField val secondMarkerKey = SemanticsPropertyKey<Unit>("SecondMarker")
    @JvmField val presenceFlag = SemanticsPropertyKey<Unit>("Presence")
}
