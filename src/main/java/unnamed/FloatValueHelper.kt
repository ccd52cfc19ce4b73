/*
 * Both functions run a block through mutate at Default priority and return the float that the
 * block stores in a FloatRef. If the block never writes it, the result is the FloatRef default of
 * 0f.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.FloatAnimationSpec

object FloatValueHelper {

    suspend fun awaitFloatValue(
        runner: FloatContextRunner,
        value: Float,
        animationSpec: FloatAnimationSpec,
    ): Float {
        val result = Ref.FloatRef()
        val block = AwaitFloatBlock(value, animationSpec, result)
        runner.mutate(MutationPriority.Default, block)
        // Read only after mutate returns, when the block has finished writing.
        return result.element
    }

    suspend fun awaitScaledFloat(
        source: ScaledFloatSource,
        value: Float
    ): Float {
        val result = Ref.FloatRef()
        val block = AwaitScaledFloatBlock(result, value)
        source.mutate(MutationPriority.Default, block)
        return result.element
    }
}
