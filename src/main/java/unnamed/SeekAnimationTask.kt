/*
 * Runs as a two-argument suspend block in a coroutine scope. create copies the constructor values
 * into a fresh task and stores the scope, and invoke builds that task and starts it. invokeSuspend
 * has two steps: step 0 retargets the transition when target differs from current, applies
 * fraction, and launches an AnimationTask only if animations are running. Step 1 resumes after the
 * animations have been awaited and finishes them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import unnamed.ResultChecks
import androidx.compose.animation.core.Transition as StateOwner2


/** Moves a [SeekableState] towards [target] and waits for its animations to end. */
class SeekAnimationTask(
    val target: Any?,
    val current: Any?,
    val state: SeekableState,
    val owner: StateOwner2,
    val fraction: Float,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), TwoArgFunction {
    var step: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val task = SeekAnimationTask(target, current, state, owner, fraction, completion)
        task.scope = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SeekAnimationTask).invokeSuspend(UnitValue)
    }

    /**
     * When target equals current, the pending target is cleared, and the block returns at once if
     * the state's target value already matches, without calling finishAnimation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = this.step
        val unit = UnitValue
        val state = this.state
        if (step != 0) {
            if (step != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = this.scope as CoroutineScope
            val target = this.target
            val current = this.current
            if (target != current) {
                SeekableState.cancelAnimations(state)
            } else {
                state.pendingTarget = null
                if ((state.targetValue as SnapshotValue).value == target) {
                    return unit
                }
            }
            val same = target == current
            val fraction = this.fraction
            if (!same) {
                val owner = this.owner
                owner.setTargetState(target)
                // Play time is reset to zero, so the new target starts from its beginning before
                // fraction is applied.
                owner.setPlayTimeNanos(0L)
                (state.currentValue as SnapshotValue).value = target
                owner.setFraction(fraction)
            }
            state.applyFraction(fraction)
            if (state.animations.hasRunning()) {
                Launcher.launch(scope, null, AnimationTask(12, state, null), 3)
            } else {
                state.lastFrameTimeNanos = Long.MIN_VALUE
            }
            // step is set before the await, so a resumption goes to the step-1 branch and straight
            // on to finishAnimation.
            this.step = 1
            val awaited = SeekableState.awaitAnimations(state, this)
            val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
        }
        state.finishAnimation()
        return unit
    }
}
