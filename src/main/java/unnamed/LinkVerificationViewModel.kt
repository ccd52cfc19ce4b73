package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModel
import com.stripe.android.link.ui.verification.VerificationViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the Link email verification screen (newer Stripe VerificationViewModel). Link is
 * unavailable, so no code is sent or checked; back and change-email go to the given callbacks.
 */
open class LinkVerificationViewModel(
    private val onBackCallback: () -> Unit,
    private val onChangeEmailCallback: () -> Unit,
) : ViewModel() {
    private val _viewState = MutableStateFlow(VerificationViewState(false))
    val viewState: StateFlow<VerificationViewState> = _viewState
    val focusRequester = FocusRequester()

    fun onBack() = onBackCallback()

    fun onChangeEmailButtonClicked() = onChangeEmailCallback()

    fun resendCode() {
    }

    fun onFocusRequested() {
    }

    fun didShowCodeSentNotification() {
    }

    fun onConsentShown() {
    }
}
