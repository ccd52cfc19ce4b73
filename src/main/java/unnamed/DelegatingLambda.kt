/*
 * Wraps one of three composable calls behind a two-argument function so it can be called again
 * with a new Composer. kind 0 calls StringResources.content, kind 1 calls
 * PaymentSheetComposables.PaymentSheetBody and any other kind calls BookFileUtils.render. Each
 * call gets arg0, arg1 and block cast to the types that call expects.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.Unit as UnitValue
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.ui.node.LayoutModifierNode as LayoutModifier

class DelegatingLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val block: CallableBase,
    @JvmField val changedBits: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(composerValue: Any?, flags: Any?): Any? {
        val kind = this.kind
        val composer = composerValue as ComposerHandle
        when (kind) {
            0 -> {
                // Every branch passes changedBits with bit 0 set through BookUtils.mergeFlags; the
                // flags argument of invoke is never read.
                StringResources.content(arg0 as NoArgFunction, arg1 as ContentSlot, block as ComposableBlock, composer, BookUtils.mergeFlags(changedBits or 1))
                return UnitValue
            }
            1 -> {
                PaymentSheetComposables.PaymentSheetBody(arg0 as Function1<Any?, Any?>, arg1 as LayoutModifier, block as Function1<Any?, Any?>, composer, BookUtils.mergeFlags(changedBits or 1))
                return UnitValue
            }
            else -> {
                BookFileUtils.render(arg0 as SheetState, arg1 as LayoutModifier, block as TwoArgFunction, composer, BookUtils.mergeFlags(changedBits or 1))
                return UnitValue
            }
        }
    }
}
