/*
 * One Function1 class backs three shared instances picked by kind. 0 sets SemanticKeys.flagKey to
 * true on a semantics receiver, 1 turns a value into a boxed Color, and 2 returns null for any
 * input.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ComposeScope
import androidx.compose.ui.graphics.Color as ColorValue
import kotlin.Unit as UnitValue

class MultiplexFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    companion object {
        @JvmField
        val flagSetter: MultiplexFunction = MultiplexFunction(0)

        @JvmField
        val booleanConverter: MultiplexFunction = MultiplexFunction(1)

        @JvmField
        val noopHandler: MultiplexFunction = MultiplexFunction(2)
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as ComposeScope
                val key = SemanticKeys.flagKey
                scope.set(key, true)
                UnitValue
            }
            // false maps to Color.Unspecified; any other value is cast to Int and wrapped as a
            // color, so a non-Int value throws ClassCastException.
            1 -> ColorValue(if (Intrinsics.areEqual(value, false)) {
                ColorValue.Unspecified.value
            } else {
                val number = value as Int
                ColorValue(number).value
            })
            else -> null
        }
    }
}
