package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import com.stripe.android.uicore.LocalColors
import com.stripe.android.uicore.StripeColors

/** Theme locals read by ComposeHelpersKt: the Stripe colors local. */
object ThemeLocals {
    @JvmField val localThemeColors = LocalColors
}

/** Secondary text color of the Stripe theme (its subtitle color), as packed color bits. */
val StripeColors.textColor: Long get() = subtitle.value.toLong()

/** Body text style of the material typography. */
val Typography.bodyStyle: TextStyle get() = body1

/** Screen background (surface) as packed color bits. */
fun Colors.containerColor(): Long = surface.value.toLong()

/** Text and icon color on the surface as packed color bits. */
fun Colors.contentColor(): Long = onSurface.value.toLong()

/** Icon tint on the surface as packed color bits. */
fun Colors.iconColor(): Long = onSurface.value.toLong()
