package unnamed

import androidx.compose.ui.focus.FocusRequester
import com.stripe.android.uicore.elements.TextFieldController

/**
 * Waits for the UI to be applied, then requests focus on the field that should be edited first.
 */
internal suspend fun focusFirstEmptyField(
    awaitOnApply: SuspendingProvider,
    emailEntry: TextFieldController,
    signupMode: Boolean,
    emailFocusRequester: FocusRequester?,
    nameFocusRequester: FocusRequester?,
    phoneFocusRequester: FocusRequester?,
    prefillEligible: Boolean
) {
    // Focus is chosen and requested only after provide(null) resumes.
    awaitOnApply.provide(null)
    val emailIsEmpty = emailEntry.text.isNullOrBlank()
    val phoneIsEmpty = emailEntry.text.isNullOrBlank()
    // The first matching branch wins; prefillEligible matters only when neither earlier branch
    // matches.
    val toFocus = when {
        signupMode && emailIsEmpty -> emailFocusRequester
        !signupMode && phoneIsEmpty -> nameFocusRequester
        prefillEligible -> phoneFocusRequester
        else -> null
    }
    // With no requester chosen, focus is left as it is.
    if (toFocus != null) {
        FocusRequester.requestFocus(toFocus)
    }
}
