package unnamed

import androidx.compose.animation.core.TwoWayConverter as VectorProperty

class ValueStateHolder(val scope: AnimatedTransition, val vectorProperty: VectorProperty, type: String) {
    fun getOrCreateEntry(getter: Function1<Any?, Any?>, setter: Function1<Any?, Any?>): ValueAnimator {
        // The animator is created once and stored in animation. Later calls only replace getter
        // and setter and update it.
        var valueAnimator = animation.value as ValueAnimator?
        if (valueAnimator == null) {
            // Initial and target values both come from the current state, and the vector is reset,
            // so a new entry starts at rest.
            val initialValue = setter(scope.transitionState.currentValue())
            val targetValue = setter(scope.transitionState.currentValue())
            val vector = vectorProperty.toVector(targetValue) as AnimationValueVector
            vector.reset()
            val newEntry = TransitionAnimationEntry(scope, initialValue, vector, vectorProperty)
            val newAnimation = ValueAnimator(this, newEntry, getter, setter)

            animation.value = newAnimation
            scope.animations.add(newEntry)
            valueAnimator = newAnimation
        }
        valueAnimator.setter = setter
        valueAnimator.getter = getter
        valueAnimator.updateAnimation(scope.animationState())
        return valueAnimator
    }

    val animation: ValueState = androidx.compose.runtime.d.i(null)
}
