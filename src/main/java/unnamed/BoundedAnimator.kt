/*
 * Holds an animated value of type T and its vector form in internalState, and runs every change
 * through one mutex so that animations and snaps do not overlap. animateTo builds a
 * TargetAnimation from the current value, the target and the current velocity. It then runs it
 * with the last frame time under the mutex, as snapTo and resetVelocity also do. endAnimation
 * clears velocity and the running flag so that the next animation starts fresh.
 */
package unnamed

import kotlin.Unit
import androidx.compose.animation.core.TwoWayConverter as VectorProperty
import androidx.compose.runtime.MutableState as StateCell

public class BoundedAnimator<T, V : AnimVector>(
	initialValue: T,
	public val converter: VectorProperty<T, V>,
	public val threshold: T? = null
) {
	public val isRunning: TargetProperty = androidx.compose.runtime.d.i(false)

	public val internalState: Store<T, V> = Store(converter, initialValue, null, 60)
	public val valueState: TargetProperty = androidx.compose.runtime.d.i(initialValue)
	public val mutex: AnimationMutex = AnimationMutex()

	init {
		SpringSettings(threshold, 3)
	}

	/**
	 * The bound constant is picked by the runtime type of the velocity vector, so its arity
	 * matches the value's vector: one to three components, and any other vector type gets the
	 * four-component constant.
	 */
	public val minBound: V = when (internalState.velocityVector) {
		is AnimVector1 -> ComposeHelpersKt.negativeInfiniteUnit as V
		is AnimVector2 -> ComposeHelpersKt.negativeInfinitePair as V
		is AnimVector3 -> ComposeHelpersKt.negativeInfiniteTriple as V
		else -> ComposeHelpersKt.negativeInfiniteQuad as V
	}

	public val maxBound: V = when (internalState.velocityVector) {
		is AnimVector1 -> ComposeHelpersKt.positiveInfiniteUnit as V
		is AnimVector2 -> ComposeHelpersKt.positiveInfinitePair as V
		is AnimVector3 -> ComposeHelpersKt.positiveInfiniteTriple as V
		else -> ComposeHelpersKt.positiveInfiniteQuad as V
	}

	public val currentMin: V = minBound

	public val currentMax: V = maxBound

	@JvmName("getCurrentValue")
	public fun getCurrentValue(): T = (internalState.valueHolder as StateCell).value as T

	// Clamps every component of the value's vector into [currentMin, currentMax].
	public fun coerceToBounds(value: T): T {
		val minBound = currentMin
		val maxBound = currentMax

		// While the bounds equal the defaults, the value is returned as is, without converting it
		// to a vector.
		if (minBound == this.minBound && maxBound == this.maxBound) {
			return value
		}

		val vec = converter.convertToVector.invoke(value)
		var changed = false
		// Each component is clamped on its own: vector (5, -2) with min (0, 0) and max (3, 3)
		// becomes (3, 0). If no component is out of range, the original instance is returned.
		for (i in 0 until vec.size()) {
			if (vec.get(i) < minBound.get(i) || vec.get(i) > maxBound.get(i)) {
				vec.set(i, MathUtils.clampFloat(vec.get(i), minBound.get(i), maxBound.get(i)))
				changed = true
			}
		}
		return if (changed) converter.convertFromVector.invoke(vec) else value
	}

	public fun endAnimation() {
		val state = internalState
		state.velocityVector.reset()
		// Long.MIN_VALUE marks that no frame has been seen; animateTo passes this field on as the
		// start time.
		state.lastFrameTimeNanos = Long.MIN_VALUE
		(isRunning as StateCell).value = false
	}

	public suspend fun animateTo(
		targetValue: T,
		animationSpec: AnimSpec,
		block: ((BoundedAnimator<T, V>) -> Unit)? = null
	): Any? {
		// The velocity goes from vector to T and back to a vector before it is handed to
		// TargetAnimation.
		val initialVelocity = converter.convertFromVector.invoke(internalState.velocityVector)
		val startValue = getCurrentValue()
		val animation = TargetAnimation(
			animationSpec,
			converter,
			startValue,
			targetValue,
			converter.convertToVector.invoke(initialVelocity)
		)
		val startTime = internalState.lastFrameTimeNanos
		return AnimationMutex.mutate(mutex, AnimateToBlock(this, initialVelocity, animation, startTime, block, null))
	}

	public suspend fun snapTo(value: T) {
		AnimationMutex.mutate(mutex, SnapToBlock(this, value, null))
	}

	public suspend fun resetVelocity() {
		AnimationMutex.mutate(mutex, AnimatorTask(0, this, null))
	}
}
