/*
 * Merges optional overrides into a base ParagraphStyle. An argument that is Unspecified or null
 * keeps the base value, and any other argument replaces it. When nothing would change, the base
 * instance itself is returned without allocating. The parameter names do not match the properties
 * they set: fontSize maps to lineHeight, fontWeight to textIndent, fontStyle to platformStyle,
 * fontSynthesis to lineHeightStyle, and textDecoration to textMotion.
 */
package unnamed

import androidx.compose.ui.text.ParagraphStyle as xc5
import androidx.compose.ui.text.PlatformParagraphStyle as wt5
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle as c54
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent as yp7
import androidx.compose.ui.text.style.TextMotion as uq7
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object TextStyles {
    val defaultIntValue: Int = 0

    /**
     * Because this is Unspecified, passing it as fontSize to merge keeps the base line height.
     */
    val defaultTextUnit: TextUnit = TextUnit.Unspecified

    fun merge(
        base: xc5,
        textAlign: TextAlign,
        textDirection: TextDirection,
        fontSize: TextUnit,
        fontWeight: yp7?,
        fontStyle: wt5?,
        fontSynthesis: c54?,
        lineBreak: LineBreak,
        hyphens: Hyphens,
        textDecoration: uq7?,
    ): xc5 {
        // if the given values are all the same as the base then no need to create a new one
        if (
            (textAlign == TextAlign.Unspecified || textAlign == base.textAlign) &&
            (fontSize.isUnspecified || fontSize == base.lineHeight) &&
            (fontWeight == null || fontWeight == base.textIndent) &&
            (textDirection == TextDirection.Unspecified || textDirection == base.textDirection) &&
            (fontStyle == null || fontStyle == base.platformStyle) &&
            (fontSynthesis == null || fontSynthesis == base.lineHeightStyle) &&
            (lineBreak == LineBreak.Unspecified || lineBreak == base.lineBreak) &&
            (hyphens == Hyphens.Unspecified || hyphens == base.hyphens) &&
            (textDecoration == null || textDecoration == base.textMotion)
        ) {
            // Example: only textAlign is given, as Center, while base.textAlign is already Center,
            // so the same base object comes back.
            return base
        }

        // The arguments are positional and must follow the constructor's parameter order. Example:
        // textAlign Start over a base with End, with everything else unspecified, gives a new
        // style that differs from the base only in alignment.
        return xc5(
            if (textAlign != TextAlign.Unspecified) textAlign else base.textAlign,
            if (textDirection != TextDirection.Unspecified) textDirection else base.textDirection,
            if (fontSize.isUnspecified) base.lineHeight else fontSize,
            fontWeight ?: base.textIndent,
            fontStyle ?: base.platformStyle,
            fontSynthesis ?: base.lineHeightStyle,
            if (lineBreak != LineBreak.Unspecified) lineBreak else base.lineBreak,
            if (hyphens != Hyphens.Unspecified) hyphens else base.hyphens,
            textDecoration ?: base.textMotion
        )
    }
}
