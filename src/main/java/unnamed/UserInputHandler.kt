/*
 * Handles user input for an input node. runInput executes a handler under the scope's mutex at
 * user-input priority. Start and stop events launch coroutines only while the node is attached and
 * their callback differs from its no-op default.
 */
package unnamed

import kotlin.Unit
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker

class UserInputHandler(
    canStart: Function1<*, *>,
    enabled: Boolean,
    tracker: InteractionTracker,
    axis: InputAxis
) : InputNode(canStart, enabled, tracker, axis) {
    @JvmField
    var inputScope: InputStateHolder? = null
    @JvmField
    var inputDebouncer: InputAxis? = null
    @JvmField
    var isInputPending: Boolean = false
    @JvmField
    var onLengthChanged: ThreeArgFunction? = null
    @JvmField
    var isFocused: ThreeArgFunction? = null
    @JvmField
    var isFocusedFlag: Boolean = false

    override fun runInput(handler: DeltaHandler, continuation: InputContinuation): Any? {
        val scope = inputScope
        val block = InputBlock(handler, this, null, 1)
        // inputScope must be set before runInput is called; a null scope throws here.
        val mutex = scope!!.mutex as InputMutex
        val mutateBlock = MutateBlock(scope, block, null)
        var result = mutex.mutate(InputPriority.UserInput, mutateBlock, continuation)
        val unit = UnitValue
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Any non-suspended result is replaced with Unit, so callers see only the suspended marker
        // or Unit.
        if (result !== suspended) {
            result = unit
        }
        if (result === suspended) {
            return result
        }
        return unit
    }

    override fun onInputStarted(offset: Long) {
        // Skipped when the node is detached or `onLengthChanged` is still the default start
        // callback.
        if (isAttached && onLengthChanged != DefaultCallbacks.noOpStart) {
            CoreHelpers.launch(coroutineScope(), null, StartBlock(this, offset, null), 1)
        }
    }

    override fun onInputStopped(velocity: VelocityValue) {
        // Skipped when the node is detached or `isFocused` is still the default stop callback.
        if (isAttached && isFocused != DefaultCallbacks.noOpStop) {
            CoreHelpers.launch(coroutineScope(), null, InputBlock(this, velocity, null, 2), 1)
        }
    }

    /**
     * Returns whatever `isInputPending` was set to on this node.
     */
    override fun startsImmediately(): Boolean = isInputPending
}
