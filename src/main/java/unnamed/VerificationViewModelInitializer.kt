package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** Creates the verification view model for account (the Link component and web flow are unused: Link is unavailable). */
@Suppress("UNUSED_PARAMETER")
class VerificationViewModelInitializer(
    val linkComponent: Any?,
    val account: Any?,
    val isDialog: Boolean,
    val onBack: () -> Unit,
    val onChangeEmail: () -> Unit,
    val launchWebFlow: Function1<Any?, Unit>,
) : (CreationExtras) -> LinkVerificationViewModel {
    override fun invoke(extras: CreationExtras) = LinkVerificationViewModel(onBack, onChangeEmail)
}
