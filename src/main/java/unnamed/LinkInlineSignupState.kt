/*
 * Decides at construction whether inline Link signup is offered. If it is, the selection is built
 * from the Link configuration plus any input and checkbox state saved earlier. Signup state lives
 * in a mutable flow seeded with DefaultSignupState.INSTANCE and is exposed read-only through
 * stateFlow.
 */
package unnamed

import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.r
import com.stripe.android.link.ui.inline.UserInput
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import unnamed.StateFlows as FlowUtils

// CLASS: LinkInlineSignupState
class LinkInlineSignupState(
    linkAvailabilityProvider: LinkAvailabilityProvider,
    inlineSignupStateHolder: r,
    val savedStateHandle: SavedStateStore,
    signupDependencies: SignupDependencies,
) {
    /**
     * Declared before the init block, so it already exists when init hands this to SignupLambda.
     */
    val _stateFlow = FlowUtils.mutableFlow(DefaultSignupState.INSTANCE)

    val stateFlow: ReadOnlyValueFlow = ReadOnlyValueFlow(this._stateFlow)

    val selection: InlineSignupSelection?

    init {
        val availability = linkAvailabilityProvider.availability()
        selection = if (availability is LinkAvailable) {
            val value: LinkConfiguration = availability.configuration
            val input = savedStateHandle.get("STRIPE_SPM_LINK_INPUT") as UserInput?
            val onStateChanged = SignupLambda(this, 2)
            // Only a stored true selects the checkbox. A missing key or any other value leaves it
            // unselected.
            val checkboxSelected = savedStateHandle.get("STRIPE_SPM_LINK_CHECKBOX_SELECTED") == true
            InlineSignupSelection(
                SignupMode.InsteadOfSaveForFutureUse,
                value,
                inlineSignupStateHolder,
                input,
                onStateChanged,
                checkboxSelected
            )
        } else {
            // Availability must be either LinkAvailable or LinkUnavailable. Anything else goes to
            // CrashReporter.throwEmpty() and then throws NullPointerException, so construction
            // fails.
            if (availability !is LinkUnavailable) {
                CrashReporter.throwEmpty()
                throw NullPointerException()
            }
            null
        }
    }
}
