// Plain-named wrappers that let Java reach Compose members whose JVM names are mangled (value
// classes such as Dp and Color), and a few small Compose helpers.
@file:JvmName("ComposeBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.setFrom
import kotlin.Result
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize

// from ComposeBridge
fun primary(colors: Colors): Long = colors.primary.value.toLong()
fun background(colors: Colors): Long = colors.background.value.toLong()
fun copyColors(colors: Colors): Colors = colors.copy()
fun contentColorFor(colors: Colors, background: Long): Long = colors.contentColorFor(Color(background.toULong())).value.toLong()
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun luminance(color: Long): Float = Color(color.toULong()).luminance()
fun contrastRatio(selection: Long, alpha: Float, text: Long, background: Long): Float {
    val back = Color(selection.toULong()).copy(alpha = alpha).compositeOver(Color(background.toULong()))
    val l1 = Color(text.toULong()).compositeOver(back).luminance() + 0.05f
    val l2 = back.luminance() + 0.05f
    return maxOf(l1, l2) / minOf(l1, l2)
}
fun selectionColors(handle: Long, background: Long): TextSelectionColors =
    TextSelectionColors(Color(handle.toULong()), Color(background.toULong()))
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
fun rippleIndication(): Indication = ripple()
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun unspecifiedTextUnit(): Long = TextUnit.Unspecified.packedValue
fun measure(policy: androidx.compose.ui.layout.MeasurePolicy, scope: androidx.compose.ui.layout.MeasureScope,
    items: List<androidx.compose.ui.layout.Measurable>, maxWidth: Int, maxHeight: Int): androidx.compose.ui.layout.MeasureResult =
    with(policy) { scope.measure(items, androidx.compose.ui.unit.Constraints(maxWidth = maxWidth, maxHeight = maxHeight)) }
fun localPositionOf(target: androidx.compose.ui.layout.LayoutCoordinates, source: androidx.compose.ui.layout.LayoutCoordinates,
    includeMotionFrameOfReference: Boolean): Long =
    target.localPositionOf(source, androidx.compose.ui.geometry.Offset.Zero, includeMotionFrameOfReference).packedValue

// from ComposeBridge


// from ComposeBridge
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

fun sizeDp(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

fun heightInDp(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun textStyleSp(fontSize: Float, lineHeight: Float, weight: Int): TextStyle =
    TextStyle(fontSize = fontSize.sp, lineHeight = lineHeight.sp, fontWeight = FontWeight(weight))

fun sizeWH(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun sizePacked(modifier: Modifier, packed: Long): Modifier =
    modifier.size(DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt()))))

fun constraintsMaxWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxWidth

fun constraintsMaxHeight(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxHeight

/** Calls the public static [name] of [owner] (mangled Compose names Java can't spell) with [args]. */
fun callStatic(owner: Class<*>, name: String, args: Array<Any?>): Any? =
    owner.methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

/** The compose TextAlign for its code (1 Left .. 6 End; 0 = unspecified), boxed for a reflective call. */
fun textAlignOf(code: Int): Any? =
    if (code == 0) null else androidx.compose.ui.text.style.TextAlign.values()[code - 1]

/** Error color of the material colors as packed color bits. */
fun errorColorOf(colors: androidx.compose.material.Colors): Long = colors.error.value.toLong()

/** Modifier.padding(horizontal, vertical) in dp. */
fun paddingHV(m: Modifier, horizontal: Float, vertical: Float): Modifier =
    m.padding(horizontal = horizontal.dp, vertical = vertical.dp)

// from ComposeBridge
fun drawOutline(scope: DrawScope, outline: Outline, brush: Brush, alpha: Float) = scope.drawOutline(outline, brush, alpha)

fun drawBrushRect(scope: DrawScope, brush: Brush, alpha: Float) = scope.drawRect(brush, alpha = alpha)

fun setButtonRole(receiver: SemanticsPropertyReceiver) { receiver.role = Role.Button }

fun paddingAll(m: Modifier, all: Float) = m.padding(all.dp)

fun paddingVertical(m: Modifier, vertical: Float) = m.padding(vertical = vertical.dp)

fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)

fun withTextAlign(style: TextStyle, align: Int) = style.copy(textAlign = TextAlign.values()[align - 1])

fun underlinedSpan(color: Long, base: TextStyle) = SpanStyle(color = Color(color.toULong()), fontSize = base.fontSize, fontWeight = base.fontWeight, fontFamily = base.fontFamily, textDecoration = TextDecoration.Underline)

fun roundToPx(density: Density, dp: Float) = with(density) { dp.dp.roundToPx() }

fun defaultCursorThickness() = 2f

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// from ComposeBridge
/** Boxes a packed corner radius (x high, y low 32 bits) so its toString prints it. */
fun boxCornerRadius(packed: Long): Any =
    CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Copies an android.graphics.Matrix into a 4x4 Compose matrix array. */
fun copyMatrixTo(matrix: android.graphics.Matrix, dest: FloatArray) =
    androidx.compose.ui.graphics.Matrix(dest).setFrom(matrix)

/** RoundedCornerShape with one corner radius in dp. */
fun roundedCorners(radiusDp: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radiusDp))

/** infiniteRepeatable(animation) with the default restart mode (mangled from Java). */
fun <T> infiniteRepeatableOf(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>): androidx.compose.animation.core.InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation)

// from ComposeBridge
fun boxResult(value: Any?): Any = Result.success(value)

// from ComposeBridge
/** DrawScope.drawArc(color, startAngle, sweepAngle, useCenter = false, style) with the default topLeft, size, alpha, filter and blend mode. */
fun drawArcStyled(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, style: Stroke) =
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, style = style)

// from ComposeBridge
fun intSizeHeight(size: Any?): Int = (size as IntSize).height
fun boxDp(value: Float): Any = Dp(value)
fun colorValue(color: Any?): Long = (color as Color).value.toLong()
fun boxColor(value: Long): Any = Color(value.toULong())
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()
fun whiteColor(): Long = Color.White.value.toLong()
fun blackColor(): Long = Color.Black.value.toLong()
fun transparentColor(): Long = Color.Transparent.value.toLong()
fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun compositeOver(top: Long, bottom: Long): Long = Color(top.toULong()).compositeOver(Color(bottom.toULong())).value.toLong()
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
fun modifierSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
fun tintFilter(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
fun painterIntrinsicSize(painter: Painter): Long {
    val size = painter.intrinsicSize
    if (size == Size.Unspecified) return 9205357640488583168L
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
fun setImageRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Image
}
fun primaryButtonColorsUnspecified(): Any = com.stripe.android.uicore.PrimaryButtonColors(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified)
fun primaryButtonTypographyUnspecified(): Any = com.stripe.android.uicore.PrimaryButtonTypography(null, androidx.compose.ui.unit.TextUnit.Unspecified)
/** The text style's color as packed color bits (16 = unspecified). */
fun textStyleColor(style: TextStyle): Long = style.color.value.toLong()
/** The text composables' merged style (Material Text's `style.merge`): [style] with font size, weight, family, letter spacing, alignment (0 = unspecified) and line height merged in, an unspecified or null one keeping [style]'s; [color] and [mask] are the merge call's defaulted color and its mask, under which all six are passed. */
fun copyTextStyle(style: TextStyle, color: Long, fontSize: Long, weight: FontWeightValue?, family: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    style.merge(
        fontSize = TextUnit(fontSize),
        fontWeight = weight?.let { FontWeight(it.weight) },
        fontFamily = family,
        letterSpacing = TextUnit(letterSpacing),
        textAlign = androidx.compose.ui.text.style.TextAlign(textAlign),
        lineHeight = TextUnit(lineHeight),
    )
/** A span style with only its color and text decoration set. */
fun colorDecorationSpan(color: Long, decoration: TextDecoration?): SpanStyle = SpanStyle(color = Color(color.toULong()), textDecoration = decoration)
/** Paint blend mode from a Compose BlendMode value (platform BlendMode on API 29+, else a PorterDuff xfermode). */
fun setPaintBlendMode(paint: android.graphics.Paint, blendMode: Int) {
    androidx.compose.ui.graphics.AndroidPaint(paint).blendMode = androidx.compose.ui.graphics.BlendMode(blendMode)
}
/** The PorterDuff mode for a Compose BlendMode value (Compose's toPorterDuffMode, reached by its JVM name). */
fun porterDuffModeOf(blendMode: Int): android.graphics.PorterDuff.Mode = callStatic(
    Class.forName("androidx.compose.ui.graphics.AndroidBlendMode_androidKt"), "toPorterDuffMode-s9anfk8", arrayOf(blendMode)) as android.graphics.PorterDuff.Mode
/** The overscroll configuration's glow color, boxed. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun overscrollGlowColor(configuration: androidx.compose.foundation.OverscrollConfiguration): Any = configuration.glowColor
/** BorderStroke(width dp, solid color). */
fun borderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke = androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))
/** The paragraph style's line height as a packed TextUnit. */
fun paragraphLineHeightPacked(p: ParagraphStyle): Long = p.lineHeight.packedValue
/**
 * TextStyle.copy with its default mask: a set bit (the copy's parameter index: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 7 letterSpacing, 15 textAlign, 17 lineHeight, 19 platformStyle, 20 lineHeightStyle) keeps [style]'s value. A family may be a
 * TypeList of font resources.
 */
fun copyTextStyleMasked(style: TextStyle, color: Long, fontSize: Long, weight: FontWeight?, family: Any?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, platformStyle: androidx.compose.ui.text.PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    val fontFamily = if (family is TypeList) androidx.compose.ui.text.font.FontFamily(family.fonts.map { androidx.compose.ui.text.font.Font(it.resId) })
        else family as androidx.compose.ui.text.font.FontFamily?
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) weight else style.fontWeight,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
        textAlign = if (given(15)) androidx.compose.ui.text.style.TextAlign(textAlign) else style.textAlign,
        lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
        platformStyle = if (given(19)) platformStyle else style.platformStyle,
        lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
    )
}
// from ContentChangeObserver: SendChannel.trySend (mangled name) as a plain boolean call
fun trySendValue(channel: kotlinx.coroutines.channels.SendChannel<Any?>, value: Any?): Boolean = channel.trySend(value).isSuccess
// from ScrollDelta: Offset (packed long) operations whose JVM names are mangled
fun offsetPlus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue
fun offsetEquals(a: Long, b: Long): Boolean = androidx.compose.ui.geometry.Offset(a) == androidx.compose.ui.geometry.Offset(b)
fun offsetHash(a: Long): Int = androidx.compose.ui.geometry.Offset(a).hashCode()
fun offsetString(a: Long): String = androidx.compose.ui.geometry.Offset(a).toString()
// from CodecUtils: a text style's alignment as an int (0 = unspecified) and a copy with that alignment
fun textAlignValue(style: TextStyle): Int = if (style.textAlign == androidx.compose.ui.text.style.TextAlign.Unspecified) 0 else style.textAlign.value
fun withTextAlignValue(style: TextStyle, align: Int): TextStyle = style.copy(textAlign = if (align == 0) androidx.compose.ui.text.style.TextAlign.Unspecified else androidx.compose.ui.text.style.TextAlign(align))
// from AnimatedBackgroundKt: the color space of a packed color
fun colorSpaceOf(color: Long): androidx.compose.ui.graphics.colorspace.ColorSpace = Color(color.toULong()).colorSpace
// from KeyDeleteListener: FocusRequester.requestFocus() (the no-arg overload is hidden from Java)
fun requestFocusOf(requester: androidx.compose.ui.focus.FocusRequester) { requester.requestFocus() }
// from BlendModeColorFilter: Color.toString for a packed color
fun colorString(color: Long): String = Color(color.toULong()).toString()
// from ListFactory: Stripe's image loader with its default caches (the defaults constructor is hidden from Java)
fun stripeImageLoader(context: android.content.Context) = com.stripe.android.uicore.image.StripeImageLoader(context)
// from PlacesClientHelper: PlacesClientProxy.create with the library defaults for availability, client factory and initializer
fun placesClientProxy(context: android.content.Context, apiKey: String, errorReporter: com.stripe.android.payments.core.analytics.ErrorReporter) = com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy.create(context, apiKey, errorReporter = errorReporter)
// from BlendModeColorFilter: the platform BlendMode for a Compose BlendMode value (Compose's toAndroidBlendMode, API 29+, reached by its JVM name)
fun androidBlendModeOf(blendMode: Int): android.graphics.BlendMode = callStatic(
    Class.forName("androidx.compose.ui.graphics.AndroidBlendMode_androidKt"), "toAndroidBlendMode-s9anfk8", arrayOf(blendMode)) as android.graphics.BlendMode
// from BlendModeColorFilter: BlendMode.toString for a Compose BlendMode value
fun blendModeName(blendMode: Int): String = androidx.compose.ui.graphics.BlendMode(blendMode).toString()
