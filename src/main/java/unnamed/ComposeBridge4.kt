@file:JvmName("ComposeBridge4")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

fun drawOutline(scope: DrawScope, outline: Outline, brush: Brush, alpha: Float) = scope.drawOutline(outline, brush, alpha)

fun drawBrushRect(scope: DrawScope, brush: Brush, alpha: Float) = scope.drawRect(brush, alpha = alpha)

fun setButtonRole(receiver: SemanticsPropertyReceiver) { receiver.role = Role.Button }

fun paddingAll(m: Modifier, all: Float) = m.padding(all.dp)

fun paddingVertical(m: Modifier, vertical: Float) = m.padding(vertical = vertical.dp)

fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)

fun sizeDp(m: Modifier, size: Float) = m.size(size.dp)

fun withTextAlign(style: TextStyle, align: Int) = style.copy(textAlign = TextAlign.values()[align - 1])

fun underlinedSpan(color: Long, base: TextStyle) = SpanStyle(color = Color(color.toULong()), fontSize = base.fontSize, fontWeight = base.fontWeight, fontFamily = base.fontFamily, textDecoration = TextDecoration.Underline)

fun roundToPx(density: Density, dp: Float) = with(density) { dp.dp.roundToPx() }

fun defaultCursorThickness() = 2f
