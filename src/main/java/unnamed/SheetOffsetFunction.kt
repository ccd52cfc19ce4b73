/*
 * Two-argument function that forwards a LayerScope, the modifiers and the second argument as a
 * Float to LayerTransforms.apply, passing true when inverted is 0 and false for any other value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SheetOffsetFunction(
    val modifiers: Array<TransformStep>,
    val inverted: Int,
) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (inverted) {
        0 -> LayerTransforms.apply(
            p1 as LayerScope,
            true,
            modifiers,
            (p2 as Number).toFloat(),
        )

        else -> LayerTransforms.apply(
            p1 as LayerScope,
            false,
            modifiers,
            (p2 as Number).toFloat(),
        )
    }
}
