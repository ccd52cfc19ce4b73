/*
 * Creates Android edge-effect overscroll effects from a context, density, glow color and draw
 * padding. Each createOverscrollEffect call builds a new effect. Equality and hashing use all four
 * values, so factories built from the same values compare equal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/** Platform (edge effect) overscroll factory for a glow color and draw padding. */
class OverscrollFactory(
    private val context: Context,
    private val density: Density,
    private val glowColor: Color,
    private val drawPadding: PaddingValues,
) : androidx.compose.foundation.OverscrollFactory {
    override fun createOverscrollEffect(): OverscrollEffect =
        AndroidEdgeEffectOverscrollEffect(context, density, glowColor, drawPadding)

    override fun equals(other: Any?): Boolean =
        other is OverscrollFactory && context == other.context && density == other.density &&
            glowColor == other.glowColor && drawPadding == other.drawPadding

    /**
     * The hash combines the four hashes with a base of 31 and wraps on int overflow; for hashes 1,
     * 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int =
        ((context.hashCode() * 31 + density.hashCode()) * 31 + glowColor.hashCode()) * 31 + drawPadding.hashCode()
}
