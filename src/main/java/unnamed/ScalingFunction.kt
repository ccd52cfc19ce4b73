/*
 * Arity 0 clamps the input to ref's e..f range before n.b; other arities clamp k.b's output.
 */
package unnamed

class ScalingFunction(private val ref: zc6, private val arity: Int) : (Double) -> Double {

    override fun invoke(v: Double): Double = when (arity) {
        0 -> with(ref) { n.b(v.coerceIn(e.toDouble(), f.toDouble())) }
        else -> with(ref) { k.b(v).coerceIn(e.toDouble(), f.toDouble()) } }
}
