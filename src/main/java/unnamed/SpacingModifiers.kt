package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Spacing modifiers of the Link screens. */
object SpacingModifiers {
    /** Height of the gap between the header parts. */
    @JvmStatic
    fun standardGap(): Modifier = Modifier.height(16.dp)
}
