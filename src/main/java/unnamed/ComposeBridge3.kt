@file:JvmName("ComposeBridge3")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.dp

fun heightDp(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

fun widthDp(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

fun paragraphTextAlign(p: ParagraphStyle): Any = p.textAlign

fun paragraphTextDirection(p: ParagraphStyle): Any = p.textDirection

fun paragraphLineHeight(p: ParagraphStyle): Any = p.lineHeight

fun paragraphLineBreak(p: ParagraphStyle): Any = p.lineBreak

fun paragraphHyphens(p: ParagraphStyle): Any = p.hyphens

fun lineHeightAlignment(s: LineHeightStyle): Any = s.alignment

fun lineHeightTrim(s: LineHeightStyle): Any = s.trim

fun lineHeightMode(s: LineHeightStyle): Any = s.mode

fun alignmentRatio(a: Any): Float = (a as LineHeightStyle.Alignment).topRatio

fun trimValue(t: Any): Int = (t as LineHeightStyle.Trim).value

fun modeValue(m: Any): Int = (m as LineHeightStyle.Mode).value

fun lineBreakMask(b: Any): Int = (b as LineBreak).mask

fun spanColor(s: SpanStyle): Any = s.color

fun spanFontSize(s: SpanStyle): Any = s.fontSize

fun spanFontStyle(s: SpanStyle): Any? = s.fontStyle

fun spanFontSynthesis(s: SpanStyle): Any? = s.fontSynthesis

fun spanLetterSpacing(s: SpanStyle): Any = s.letterSpacing

fun spanBaselineShift(s: SpanStyle): Any? = s.baselineShift

fun spanBackground(s: SpanStyle): Any = s.background

fun motionSubpixel(m: TextMotion): Boolean = m.subpixelTextPositioning

fun motionLinearity(m: TextMotion): Any = m.linearity

fun linearityValue(l: Any): Int = (l as TextMotion.Linearity).value

fun platformEmojiMatch(p: PlatformParagraphStyle): Any = p.emojiSupportMatch

fun emojiMatchValue(e: Any): Int = (e as EmojiSupportMatch).value

fun restoreAlignment(v: Any?): Any = LineHeightStyle.Alignment(v as Float)

fun restoreTrim(v: Any?): Any = LineHeightStyle.Trim(v as Int)

fun restoreMode(v: Any?): Any = LineHeightStyle.Mode(v as Int)

fun restoreLineBreak(v: Any?): Any = LineBreak(v as Int)

fun restoreLinearity(v: Any?): Any = TextMotion.Linearity(v as Int)

fun restoreEmojiMatch(v: Any?): Any = EmojiSupportMatch(v as Int)

fun restoreTextMotion(v: Any?): Any = (v as List<*>).let { TextMotion(TextMotion.Linearity(it[1] as Int), it[0] as Boolean) }

fun restorePlatformStyle(v: Any?): Any = (v as List<*>).let { PlatformParagraphStyle(EmojiSupportMatch(it[0] as Int), it[1] as Boolean) }
