@file:JvmName("ComposeBridge4")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

fun drawOutline(scope: DrawScope, outline: Outline, brush: Brush, alpha: Float) = scope.drawOutline(outline, brush, alpha)

fun drawBrushRect(scope: DrawScope, brush: Brush, alpha: Float) = scope.drawRect(brush, alpha = alpha)

fun setButtonRole(receiver: SemanticsPropertyReceiver) { receiver.role = Role.Button }
