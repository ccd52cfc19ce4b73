@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter as VectorProperty
import androidx.compose.animation.core.Transition as AnimatedTransition
import androidx.compose.runtime.MutableState as ValueState
import androidx.compose.runtime.State as ValueAnimator

class ValueStateHolder(val scope: AnimatedTransition<Any?>, val vectorProperty: VectorProperty<Any?, AnimationVector>, type: String) {
    val deferred = scope.DeferredAnimation(vectorProperty, type)

    fun getOrCreateEntry(getter: Function1<Any?, Any?>, setter: Function1<Any?, Any?>): ValueAnimator<Any?> {
        // The animator is created once and stored in animation. Later calls only replace getter
        // and setter and update it.
        // Initial and target values both come from the current state, so a new entry starts at rest.
        val valueAnimator = deferred.animate(getter as Transition.Segment<Any?>.() -> FiniteAnimationSpec<Any?>, setter)
        animation.value = valueAnimator
        return valueAnimator
    }

    val animation: ValueState<Any?> = androidx.compose.runtime.d.i(null) as ValueState<Any?>
}
