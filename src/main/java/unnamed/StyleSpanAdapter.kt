/*
 * Applies a Compose SpanStyle to Android text paint as a span, copying colors and the underline
 * and strike-through flags.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** Android span drawing a Compose span style's colors and decoration. */
class StyleSpanAdapter(@JvmField val style: SpanStyle) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        // An unspecified color leaves the paint's current color in place.
        if (style.color.isSpecified) tp.color = style.color.toArgb()
        if (style.background.isSpecified) tp.bgColor = style.background.toArgb()
        val decoration = style.textDecoration
        // A null decoration keeps the paint's existing flags; otherwise both flags are set, which
        // clears any the decoration lacks.
        if (decoration != null) {
            tp.isUnderlineText = decoration.contains(TextDecoration.Underline)
            tp.isStrikeThruText = decoration.contains(TextDecoration.LineThrough)
        }
    }
}
