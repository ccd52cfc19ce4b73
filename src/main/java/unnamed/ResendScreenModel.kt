package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Sign-up view model (newer Stripe SignUpViewModel: onSignUpClick); SignUpComposablesKt passes a TextFieldManager. */
abstract class ResendScreenModel : ViewModel() {
    abstract val state: MutableStateFlow<Any?>
}
