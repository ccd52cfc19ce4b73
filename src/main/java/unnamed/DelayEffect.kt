/*
 * An effect that passes its interactor's delay and action to Effects.launchWith when composed, and
 * cancels the interactor's scope on close. Equality, hashCode and toString depend only on the
 * interactor, so two effects with equal interactors compare equal.
 */
package unnamed

import androidx.compose.runtime.Composable

class DelayEffect(val interactor: DelayInteractor) : BaseEffect() {
    override val state: EffectState = Effects.stateOf(ComponentFlowState(ConsumeEvent()))

    @Composable
    override fun Content() {
        Effects.launchWith(interactor.delay, interactor.action)
    }

    override fun close() { Scopes.cancel(interactor.scope, null) }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DelayEffect) {
            return false
        }
        return interactor == other.interactor
    }

    override fun hashCode(): Int {
        return interactor.hashCode()
    }

    override fun toString(): String {
        return "Delay(interactor=$interactor)"
    }
}
